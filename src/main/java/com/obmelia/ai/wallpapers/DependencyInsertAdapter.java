package com.obmelia.ai.wallpapers;

/**
 * Writes dependency rows into the database of an AppPrefsHolder type 0.
 */
public final class DependencyInsertAdapter {
    public final Database database;

    public DependencyInsertAdapter(AppPrefsHolder owner, Database database, int kind) {
        this.database = database;
    }
}

package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

/**
 * Key/value entries walked by index (IndexedIterator): kind 0 reads an entry's key, 1 its value.
 */
public abstract class TextValidator {
    public final ArrayList<Object[]> entries = new ArrayList<>();
    /** Text-field checks: the field shown errors, and the messages for a bad and an empty value. */
    public Object inputLayout;
    public String errorMessage;
    public String emptyMessage;

    public TextValidator() {
    }

    public TextValidator(Object inputLayout) {
        this.inputLayout = inputLayout;
    }

    public abstract boolean isValid(CharSequence text);

    public int getSize() {
        return entries.size();
    }

    public Object getEntry(int index, int kind) {
        return entries.get(index)[kind];
    }

    public void removeAt(int index) {
        entries.remove(index);
    }
}

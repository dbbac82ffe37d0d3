package com.obmelia.ai.wallpapers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The registry of model loaders by the model class they take; getAll lists those for one class.
 */
public final class LoaderFactorySet {
    public final HashMap<Class, ArrayList> loaders = new HashMap<>();

    public LoaderFactorySet(Object throwableListPool) {
    }

    public synchronized ArrayList getAll(Class modelClass) {
        ArrayList found = loaders.get(modelClass);
        return found != null ? new ArrayList(found) : new ArrayList();
    }
}

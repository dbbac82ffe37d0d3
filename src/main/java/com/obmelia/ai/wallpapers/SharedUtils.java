package com.obmelia.ai.wallpapers;

import java.util.Iterator;
import java.util.ServiceLoader;

import androidx.work.WorkInfo;

import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Service lookups shared by the coroutine loaders.
 */
public final class SharedUtils {

    /** The Main dispatcher factories registered under META-INF/services. */
    public static Iterator loadDispatcherFactories() {
        return ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
    }

    public static boolean isFinished(WorkInfo.State state) {
        return state.isFinished();
    }

    private SharedUtils() {
    }
}

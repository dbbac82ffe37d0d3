/*
 * Keeps one controller per container view in a weak map, so a container that is no longer
 * referenced drops its controller. executePending moves the pending operations to the running
 * list. It applies each fragment's final state to its view when that view exists, then removes the
 * operation from the running list.
 */
package com.obmelia.ai.wallpapers;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Runs the operations on the fragment views of one container, one controller per container.
 */
public class EffectsController {
    private static final WeakHashMap<ViewGroup, EffectsController> controllers = new WeakHashMap<>();
    public final ViewGroup container;
    public final List pendingOperations = new ArrayList();
    public final List runningOperations = new ArrayList();

    public EffectsController(ViewGroup container) {
        this.container = container;
    }

    public static EffectsController forContainer(ViewGroup container, FragmentManager fragmentManager) {
        EffectsController controller = controllers.get(container);
        if (controller == null) {
            controller = new EffectsController(container);
            controllers.put(container, controller);
        }
        return controller;
    }

    /** Starts every pending operation: each fragment view takes its final state. */
    public void executePending() {
        // A copy is iterated so that the pending list can be cleared first; anything added to
        // pendingOperations later waits for the next call.
        List operations = new ArrayList(pendingOperations);
        pendingOperations.clear();
        runningOperations.addAll(operations);
        for (Object item : operations) {
            FragmentOperation operation = (FragmentOperation) item;
            // An operation whose fragment has no view is skipped but is still removed from the
            // running list.
            if (operation.fragment.getView() != null) {
                CommonUtils.applyState(operation.finalState, operation.fragment.getView());
            }
            runningOperations.remove(operation);
        }
    }
}

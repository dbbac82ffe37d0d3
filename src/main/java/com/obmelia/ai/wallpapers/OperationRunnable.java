/*
 * Runs one of two follow-up steps for a FragmentOperation owned by an EffectsController, chosen by
 * kind. Kind 0 applies the operation's final state to its fragment's view, but only while the
 * controller still lists the operation as pending. Any other kind removes the operation from both
 * the pending and running lists. Both steps first check that controller and operation are
 * non-null.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

public final class OperationRunnable implements Runnable {
    public final int kind;
    public final EffectsController controller;
    public final FragmentOperation operation;

    public OperationRunnable(EffectsController controller, FragmentOperation operation, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.operation = operation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PurchaseSignatureVerifier.checkNotNullParam(this.controller, "this$0");
                PurchaseSignatureVerifier.checkNotNullParam(this.operation, "$operation");
                if (this.controller.pendingOperations.contains(this.operation)) {
                    int finalState = this.operation.finalState;
                    View view = this.operation.fragment.getView();
                    // The fragment must have a view by now; a null view fails this check.
                    PurchaseSignatureVerifier.checkNotNullValue(view, "operation.fragment.mView");
                    CommonUtils.applyState(finalState, view);
                }
                return;
            default:
                PurchaseSignatureVerifier.checkNotNullParam(this.controller, "this$0");
                PurchaseSignatureVerifier.checkNotNullParam(this.operation, "$operation");
                this.controller.pendingOperations.remove(this.operation);
                this.controller.runningOperations.remove(this.operation);
                return;
        }
    }
}

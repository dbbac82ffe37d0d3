/*
 * A two-phase step on a linked list of LinkedNode objects. tryResolve checks that the owner still
 * holds the expected state, and resolveAndLink then swaps this step out of a node's next pointer
 * with a compare-and-set.
 */
package com.obmelia.ai.wallpapers;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CompletionNode extends AtomicStep {
    public final StateOwner owner;
    public final LinkedNode head;
    public final Object ownerToken;
    public LinkedNode next;

    public CompletionNode(LinkedNode node, StateOwner stateOwner, Object obj) {
        this.owner = stateOwner;
        this.ownerToken = obj;
        this.head = node;
    }

    @Override
    public final Object tryResolve(Object obj) {
        LinkedNode node = (LinkedNode) obj;
        // The check is an identity comparison: null means the state is unchanged and the step may
        // go ahead, while any other state yields FAILED.
        if (this.owner.currentState() == this.ownerToken) {
            return null;
        }
        return ResolveSymbols.FAILED;
    }

    @Override
    public final void resolveAndLink(Object obj, Object obj2) {
        int i;
        LinkedNode node = (LinkedNode) obj;
        // A null second argument marks success and picks head as the replacement; otherwise the
        // saved next node replaces this step.
        if (obj2 == null) {
            i = 1;
        } else {
            i = 0;
        }
        LinkedNode headNode = this.head;
        LinkedNode target;
        if (i != 0) {
            target = headNode;
        } else {
            target = this.next;
        }
        if (target != null) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = LinkedNode.nextUpdater;
            // The compare-and-set is retried only while the node still points at this step; if
            // another thread has already replaced it, the loop ends without linking.
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(node, this, target)) {
                    if (i != 0) {
                        LinkedNode nextNode = this.next;
                        // On success, next must have been set before this call or requireNotNull
                        // rejects it.
                        NullChecks.requireNotNull(nextNode);
                        headNode.link(nextNode);
                        return;
                    }
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(node) == this);
        }
    }
}

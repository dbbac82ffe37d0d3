/*
 * Kotlin one-argument function that is called with a BackEvent and works out which of the owner's
 * holders should be active. Both kinds reject a null event through checkParameterIsNotNull. Kind 0
 * scans owner.holders from the end and stores the last enabled holder, or null, in
 * owner.activeHolder. Any other kind does not write to the owner. invoke returns Unit in every
 * case.
 */
package com.obmelia.ai.wallpapers;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackCallbackHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in onBackEvent. 0 reassigns the active holder, and any other value takes
     * the default branch.
     */
    public final int kind;
    public final BackOwner owner;

    public BackCallbackHandler(BackOwner backOwner, int i) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.kind = i;
        this.owner = backOwner;
    }

    public final void onBackEvent(BackEvent backEvent) {
        Object found = null;
        BackOwner owner = this.owner;
        switch (this.kind) {
            case 0: {
                PurchaseSignatureVerifier.checkParameterIsNotNull(backEvent, "backEvent");
                ArrayList<ObservableHolder> holderList = owner.holders;
                // Searches from the end for the last enabled holder.
                ListIterator listIterator = holderList.listIterator(holderList.size());
                while (listIterator.hasPrevious()) {
                    Object holder = listIterator.previous();
                    if (((ObservableHolder) holder).enabled) {
                        found = holder;
                        break;
                    }
                }
                // With holders [A enabled, B disabled, C enabled] this stores C. If every holder
                // is disabled, or the list is empty, it stores null and so clears any earlier
                // active holder.
                owner.activeHolder = (ObservableHolder) found;
                return;
            }
            default:
                PurchaseSignatureVerifier.checkParameterIsNotNull(backEvent, "backEvent");
                // The search below runs only while no holder is active. When one is already set,
                // the method returns at once.
                if (owner.activeHolder == null) {
                    ArrayList<ObservableHolder> holderList2 = owner.holders;
                    ListIterator listIterator2 = holderList2.listIterator(holderList2.size());
                    while (listIterator2.hasPrevious()) {
                        Object holder = listIterator2.previous();
                        if (((ObservableHolder) holder).enabled) {
                            found = holder;
                            break;
                        }
                    }
                    ObservableHolder lastEnabled = (ObservableHolder) found;
                    return;
                }
                return;
        }
    }

    /**
     * The argument is cast to BackEvent before onBackEvent runs, so an argument of another type
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onBackEvent((BackEvent) obj);
                return unit;
            default:
                onBackEvent((BackEvent) obj);
                return unit;
        }
    }
}

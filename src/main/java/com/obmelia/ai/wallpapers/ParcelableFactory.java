/*
 * A Parcelable.Creator for IntentSenderRequest. createFromParcel reads an IntentSender, an Intent
 * and two ints, in that order, and newArray makes a typed array for the parcel machinery.
 */
package com.obmelia.ai.wallpapers;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an IntentSenderRequest back in the order writeToParcel wrote it.
 */
public final class ParcelableFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Changing this read order without changing the writer shifts every value into the wrong
        // argument.
        return new IntentSenderRequest(
                (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader()),
                (Intent) parcel.readParcelable(Intent.class.getClassLoader()),
                parcel.readInt(),
                parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new IntentSenderRequest[size];
    }
}

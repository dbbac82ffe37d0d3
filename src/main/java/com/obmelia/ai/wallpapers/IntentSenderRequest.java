/*
 * A parcelable request that bundles an IntentSender with an optional fill-in Intent and a pair of
 * flag mask and flag values, used to launch the sender.
 */
package com.obmelia.ai.wallpapers;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {

    public final IntentSender intentSender;

    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(
            IntentSender intentSender,
            Intent intent,
            int flagsMask,
            int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The fields are written in a fixed order: sender, fill-in intent, mask, values. The
        // creator built by ParcelableFactory kind 11 must read them back in this same order, or
        // the values shift into the wrong fields.
        parcel.writeParcelable(this.intentSender, flags);
        parcel.writeParcelable(this.fillInIntent, flags);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelableFactory(11);
}

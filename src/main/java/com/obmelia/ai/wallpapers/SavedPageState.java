/*
 * Saved state that adds five page-related ints to a parent state. Parcel data must be read in the
 * order it was written. The constructor therefore reads position, offset, total, pageSize and
 * pageCount in the same order that writeToParcel writes them, so any new field must be added to
 * both methods at the same place.
 */
package com.obmelia.ai.wallpapers;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedPageState extends SavedState {

  public static final Parcelable.Creator<SavedPageState> CREATOR = new SavedStateCreator( 3 );

  public int position;
  public int offset;
  public int total;
  public int pageSize;
  public int pageCount;

  public SavedPageState( final Parcel parcel, final ClassLoader loader ) {
    super( parcel, loader );
    position = 0;
    position = parcel.readInt();
    offset = parcel.readInt();
    total = parcel.readInt();
    pageSize = parcel.readInt();
    pageCount = parcel.readInt();
  }

  /**
   * The five ints start at zero here and are set before writeToParcel is called.
   */
  public SavedPageState( final Parcelable state ) {
    super( state );
  }

  @Override
  public void writeToParcel( final Parcel dest, final int flags ) {
    dest.writeParcelable( superState, flags );
    dest.writeInt( position );
    dest.writeInt( offset );
    dest.writeInt( total );
    dest.writeInt( pageSize );
    dest.writeInt( pageCount );
  }

}

/*
 * DESCRIPTOR is the dotted name android.support.v4.os.IResultReceiver, built at class load.
 */
package com.obmelia.ai.wallpapers;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}

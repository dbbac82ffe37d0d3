/*
 * A singleton that reports the name of the current process.
 */
package com.obmelia.ai.wallpapers;

import android.app.Application;

public final class ProcessNameProvider {

    public static final ProcessNameProvider INSTANCE = new ProcessNameProvider();

    public final String currentProcessName() {
        // Application.getProcessName needs API level 28 or later.
        String processName = Application.getProcessName();
        PurchaseSignatureVerifier.checkExpressionValueIsNotNull(processName, "getProcessName()");
        return processName;
    }
}

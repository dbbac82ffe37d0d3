/*
 * Replaces the main screen's update manager with Play Core's FakeAppUpdateManager and fires the
 * update check by hand. One test checks that an available update opens the immediate flow and,
 * after a simulated download, the install screen. The other checks that no update starts nothing,
 * and how cancelled results are reported. The fake is assigned to the helper before the info
 * request is sent.
 */
package com.obmelia.ai.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J27: the in-app update check. The test plays the store's part with app-update's own fake manager. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Before
    public void backend() {
        Backend.fresh();
    }

    @Test
    public void availableUpdateStartsTheImmediateFlowAndInstallsOnceDownloaded() {
        MainActivity a = Launcher.launch();
        FakeAppUpdateManager store = new FakeAppUpdateManager(a);
        // 2 is the available version code the fake reports.
        store.setUpdateAvailable(2);
        a.appUpdateHelper.manager = store;
        // Registering the helper's listener lets the fake's download events reach it. The install
        // screen awaited below follows downloadCompletes.
        store.registerListener(a.appUpdateHelper.installStateListener);
        // The launch's check, as MainActivity wires it: the update info goes to CallbackAdapter 26.
        store.getAppUpdateInfo().addOnSuccessListener(new CallbackAdapter(a.appUpdateHelper, 26));
        Backend.await(store::isImmediateFlowVisible);
        // Accept, start and complete are played in that order, as an immediate update proceeds.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        Backend.await(store::isInstallSplashScreenVisible);
    }

    @Test
    public void noUpdateStartsNothingAndAFailedFlowSaysSo() {
        MainActivity a = Launcher.launch();
        FakeAppUpdateManager store = new FakeAppUpdateManager(a);
        store.setUpdateNotAvailable();
        a.appUpdateHelper.manager = store;
        store.getAppUpdateInfo().addOnSuccessListener(new CallbackAdapter(a.appUpdateHelper, 26));
        // The condition is always true; the wait only gives the success listener a turn before the
        // check below.
        Backend.await(() -> true);
        assertFalse(store.isImmediateFlowVisible());
        // A cancelled result for 1612 shows the failure toast. One for 1613 shows none, since the
        // toast count stays at one.
        a.onActivityResult(1612, Activity.RESULT_CANCELED, null);
        assertEquals("Update failed! Please try again later.", ShadowToast.getTextOfLatestToast());
        a.onActivityResult(1613, Activity.RESULT_CANCELED, null);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}

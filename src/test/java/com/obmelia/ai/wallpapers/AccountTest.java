/*
 * Robolectric tests of signing in and out. Accounts placed in the shadow AccountManager stand in
 * for the Google and Twitter accounts that LoginActivity uses. Results are read back from the
 * app's preferences, from the drawer's title and user name, and from the activities and services
 * the app starts or stops. Each test starts from Backend.fresh() with the first-run flag already
 * false; signedIn() writes a signed-in state directly for the sign-out tests.
 */
package com.obmelia.ai.wallpapers;

import static com.obmelia.ai.wallpapers.Backend.prefs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.obmelia.ai.wallpapers.activity.LoginActivity;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.obmelia.ai.wallpapers.services.WallpaperServices;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    Context ctx;

    @Before
    public void backend() {
        Backend.fresh();
        ctx = RuntimeEnvironment.getApplication();
        // Stores function_executed as false so that MainActivity launches skip the first-run
        // reset; firstRunResetSignsOut clears this file to make a launch run that reset.
        ctx.getSharedPreferences("MyyyyyPrefs", 0).edit().putBoolean("function_executed", false).commit();
    }

    @Test
    public void googleSignInShowsUserInDrawer() {
        Account account = new Account("ann@example.com", "com.google");
        AccountManager am = AccountManager.get(ctx);
        // The shadow AccountManager holds the account and its user data; the name and photo URL
        // set here are the values the assertions below expect in the drawer and the preferences.
        shadowOf(am).addAccount(account);
        am.setUserData(account, "name", "Ann Example");
        am.setUserData(account, "photo_url", "http://127.0.0.1/img/336699/64x64.png");
        MainActivity signedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Log In", signedOut.signInMenuItem.getTitle().toString());
        // While signed out, the drawer's Sign_in_out item starts LoginActivity, and the login
        // screen is built from that started intent.
        signedOut.navigationView.getMenu().performIdentifierAction(R.id.Sign_in_out, 0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(signedOut).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.log_in_with_g).performClick();
        // The Google button starts an activity for result; the test answers it with RESULT_OK and
        // the account's name and type extras, the reply an account chooser gives.
        ShadowActivity.IntentForResult chooser = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name).putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type));
        // Sign-in completes after the click returns, so the main looper is run until LoginActivity
        // is finishing, for at most ten seconds.
        Backend.await(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // With "nouser" as the default, this passes only once some token has been stored under
        // users.
        assertNotEquals("nouser", prefs().getString("users", "nouser"));
        assertEquals("http://127.0.0.1/img/336699/64x64.png", prefs().getString("user_url", null));
        MainActivity a = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("Ann Example", a.userNameView.getText().toString());
        assertEquals("Log Out", a.signInMenuItem.getTitle().toString());
    }

    @Test
    public void twitterSignInRegistersUser() {
        Account account = new Account("bob_t", "com.twitter.android.auth.login");
        AccountManager am = AccountManager.get(ctx);
        shadowOf(am).addAccount(account);
        am.setUserData(account, "email", "bob@example.com");
        am.setUserData(account, "name", "Bob T");
        am.setUserData(account, "photo_url", "http://127.0.0.1/img/993366/64x64.png");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No chooser result is fed here; the Twitter button completes with the account already in
        // the AccountManager, so waiting for the finish is enough.
        login.findViewById(R.id.log_in_with_t).performClick();
        Backend.await(login::isFinishing);
        assertEquals("Bob T", prefs().getString("user_name", null));
        assertEquals("bob@example.com", prefs().getString("ems", null));
        // The same number serves as the default and as the unwanted value, so the key must exist
        // with some other value; an absent key fails.
        assertNotEquals(999999999, prefs().getInt("user_age", 999999999));
    }

    @Test
    public void signInWithoutAccountEndsCancelled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.log_in_with_g).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(login).getNextStartedActivityForResult();
        // A cancelled chooser with no data intent must end in the failure toast.
        shadowOf(login).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to sign in.", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record lets the wait below catch the toast from the Twitter attempt,
        // which has no account to use.
        ShadowToast.reset();
        login.findViewById(R.id.log_in_with_t).performClick();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(login.isFinishing());
        assertEquals("nouser", prefs().getString("users", "nouser"));
        login.findViewById(R.id.button_skip).performClick();
        assertTrue(login.isFinishing());
    }

    void signedIn() {
        prefs().edit().putString("users", "u-signed").putInt("user_age", 42).putString("user_name", "Ann Example").commit();
        FirebaseAuth.getInstance().k(new GoogleAuthCredential("{\"sub\":\"s1\",\"email\":\"ann@example.com\"}", null));
    }

    @Test
    public void signOutFromDrawer() {
        signedIn();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Log Out", a.signInMenuItem.getTitle().toString());
        a.navigationView.getMenu().performIdentifierAction(R.id.Sign_in_out, 0);
        assertEquals("Log In", a.signInMenuItem.getTitle().toString());
        assertEquals("", a.userNameView.getText().toString());
        // The defaults here (null, 0) differ from the expected values, so sign-out must write
        // "nouser" and 999999999 rather than remove the keys.
        assertEquals("nouser", prefs().getString("users", null));
        assertEquals(999999999, prefs().getInt("user_age", 0));
        assertNull(FirebaseAuth.getInstance().f);
        // Sign-out finishes this activity, starts a new MainActivity and stops WallpaperServices,
        // as the shadow's recorded intents show.
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(WallpaperServices.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void firstRunResetSignsOut() {
        signedIn();
        ctx.getSharedPreferences("MyyyyyPrefs", 0).edit().clear().commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("nouser", prefs().getString("users", null));
        assertNull(FirebaseAuth.getInstance().f);
        // Clearing the file removed function_executed, yet it now reads false against a default of
        // true, so the reset wrote it back before restarting with a cleared task.
        assertFalse(ctx.getSharedPreferences("MyyyyyPrefs", 0).getBoolean("function_executed", true));
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}

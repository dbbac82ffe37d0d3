/*
 * Drives the app's paid flows against the local backend and the static product and purchase lists
 * of BillingClient: entitlement sync at launch, the collection, lifetime, desktop and donate
 * screens, and the refusal of a purchase that fails the signature check. Each test starts with a
 * fresh backend and a newly signed-in user with a random address, and the After step empties the
 * store lists again. With no matching product listed, a buy click ends in a "not Found" toast. The
 * tests then call the acknowledgement listeners directly with response code 0 to follow the
 * success path, and check the server through /UserPurchaseWall or /desk-categories.
 */
package com.obmelia.ai.wallpapers;

import static com.obmelia.ai.wallpapers.Backend.prefs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.android.billingclient.api.Purchase;
import com.obmelia.ai.wallpapers.activity.CelebrationActivity;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import java.util.List;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    Context ctx;
    JSONObject user;

    @Before
    public void backend() throws Exception {
        Backend.fresh();
        ctx = RuntimeEnvironment.getApplication();
        // Marks the run as not the first, as LaunchTest does for later runs, so a MainActivity
        // built here does not take the first-run reset that restarts it.
        ctx.getSharedPreferences("MyyyyyPrefs", 0).edit().putBoolean("function_executed", false).commit();
        // A random address gives each test a user of its own, so purchases recorded by earlier
        // tests do not appear in ownedIds().
        user = Backend.signIn("name=Buyer&email=" + UUID.randomUUID() + "@example.com", true);
    }

    @After
    public void clearStore() {
        // The store's lists are static, so they are emptied here to keep products or purchases
        // added by one test out of the next.
        BillingClient.products.clear();
        BillingClient.purchases.clear();
    }

    /**
     * Raw reply of /UserPurchaseWall for this user. Tests only search it for a category id such as
     * "3", or for "null", which the subscription and lifetime purchases leave there.
     */
    String ownedIds() throws Exception {
        return Backend.call("GET", "/UserPurchaseWall?user_id=" + user.getInt("user_id"), null, null);
    }

    static Purchase purchase(String product, boolean acknowledged) throws Exception {
        // The random token makes every purchase distinct and also forms the orderId after the
        // "GPA." prefix. The signature "unverifiable" is what the signature-check test expects to
        // see refused.
        String token = UUID.randomUUID().toString();
        return new Purchase(new JSONObject().put("orderId", "GPA." + token).put("productIds", new org.json.JSONArray().put(product))
                .put("purchaseState", 1).put("purchaseToken", token).put("purchaseTime", System.currentTimeMillis())
                .put("acknowledged", acknowledged).toString(), "unverifiable");
    }

    static ProductItem subscription() {
        // One offer with a single pricing phase: "$9" over P1Y, the ISO 8601 period of one year.
        return new ProductItem(ApiConfig.subscriptionProductId, "subs", null,
                List.of(new ProductDetail("offer", new PricingPhases(List.of(new PricingPhase("$9", "P1Y", 1))))));
    }

    static String toast() {
        // Null until a toast has been shown, which is why the tests wait on toast() != null before
        // comparing.
        return ShadowToast.getTextOfLatestToast();
    }

    CollectionPremiumActivity collectionScreen(String skuid) {
        Intent i = new Intent(ctx, CollectionPremiumActivity.class).putExtra("skuid", skuid).putExtra("check", "no")
                .putExtra("collection_name", "Abstract");
        CollectionPremiumActivity a = Robolectric.buildActivity(CollectionPremiumActivity.class, i).setup().get();
        Backend.await(() -> true);
        return a;
    }

    @Test
    public void entitlementAtLaunchUnlocksOwnedCollection() throws Exception {
        // The purchase of collection 3 exists only on the server before launch, so only the launch
        // request can bring it to the device.
        Backend.call("POST", "/update-purchase-status", "cat_id=3&purchase_code=GPA.own3", user.getString("token"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The default of 1 keeps the wait going while the key is absent. The wait ends once the
        // launch reply has stored 2, and the owned category id "3" is then under strr.
        Backend.await(() -> prefs().getInt("user_age_test", 1) == 2);
        assertEquals("3", prefs().getString("strr", null));
    }

    @Test
    public void launchSyncPostsHeldSubscription() throws Exception {
        // A held subscription that is already acknowledged. Launch finds it and posts it to the
        // server, and the test waits until MainActivity finishes before reading ownedIds().
        BillingClient.products.add(subscription());
        BillingClient.purchases.add(purchase(ApiConfig.subscriptionProductId, true));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(a::isFinishing);
        assertTrue(ownedIds().contains("null"));
    }

    @Test
    public void collectionScreenEndsAtUnpaidStore() {
        CollectionPremiumActivity a = collectionScreen("3");
        a.findViewById(R.id.buy_now_btn).performClick();
        Backend.await(() -> toast() != null);
        // No product is listed yet, so the store finds nothing for sku 3.
        assertEquals("Purchase Item 3 not Found", toast());
        // With the subscription listed and the second option chosen, the click gets further and
        // ends in a toast that mentions "unavailable".
        BillingClient.products.add(subscription());
        a.findViewById(R.id.radioButtonLayoutSec).performClick();
        a.findViewById(R.id.buy_now_btn).performClick();
        Backend.await(() -> toast().contains("unavailable"));
    }

    @Test
    public void signatureCheckRefusesHeldPurchase() throws Exception {
        // An unacknowledged purchase of 3 with an "unverifiable" signature, already held in the
        // store, with a matching one-time product listed.
        Purchase held = purchase("3", false);
        BillingClient.products.add(new ProductItem("3", "inapp", new OneTimeOffer("$2", "offer-3"), null));
        BillingClient.purchases.add(held);
        CollectionPremiumActivity a = collectionScreen("3");
        // the screen's own re-check of owned purchases has answered once it records what is owned
        Backend.await(() -> ctx.getSharedPreferences("MyPrefsssss", 0).contains(ApiConfig.productId));
        a.findViewById(R.id.buy_now_btn).performClick();
        Backend.await(() -> true);
        // Refused: the purchase stays held, the server records no 3, and the screen stays open.
        assertTrue(BillingClient.purchases.contains(held));
        assertFalse(ownedIds().contains("3"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void collectionPurchaseBehindChecksReachesCelebration() throws Exception {
        CollectionPremiumActivity a = collectionScreen("3");
        LoadingDialog dialog = new LoadingDialog(a, a);
        // Runs the acknowledgement's success path directly, with response code 0 (OK in Play
        // Billing), as if the store had confirmed the purchase of 3.
        new PurchaseAcknowledger(a, purchase("3", false), dialog, 0).onBillingResult(new BillingResult(0, ""));
        Backend.await(a::isFinishing);
        assertTrue(ownedIds().contains("3"));
        // The screen started CelebrationActivity before finishing. Building it from that intent
        // lets the test check the thank-you text.
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity c = Robolectric.buildActivity(CelebrationActivity.class, next).setup().get();
        assertEquals("Thank you for your purchase!", ((TextView) c.findViewById(R.id.cggg)).getText().toString());
    }

    @Test
    public void lifetimeFromSettingsEndsAtUnpaidStoreAndPurchaseBehindChecksMakesPro() throws Exception {
        Activity settings = Robolectric.buildActivity(com.obmelia.ai.wallpapers.activity.ActivitySettings.class).setup().get();
        settings.findViewById(R.id.buyPremium).performClick();
        // buyPremium starts the premium screen for all collections. Built from that intent, the
        // screen hides radioButtonLayout1.
        Intent all = shadowOf(settings).getNextStartedActivity();
        CollectionPremiumActivity a = Robolectric.buildActivity(CollectionPremiumActivity.class, all).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.radioButtonLayout1).getVisibility());
        a.findViewById(R.id.buy_now_btn).performClick();
        Backend.await(() -> toast() != null);
        assertEquals("Purchase Item " + ApiConfig.productId + " not Found", toast());
        // The same success path with the lifetime product id. Afterwards ownedIds() holds "null"
        // rather than a category id.
        new PurchaseAcknowledger(a, purchase(ApiConfig.productId, false), new LoadingDialog(a, a), 1).onBillingResult(new BillingResult(0, ""));
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(ownedIds().contains("null"));
        Activity c = Robolectric.buildActivity(CelebrationActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) c.findViewById(R.id.cggg)).getText().toString().startsWith("You're now a Premium User"));
    }

    @Test
    public void desktopScreenEndsAtUnpaidStoreAndPurchaseBehindChecksUnlocks() throws Exception {
        // Desktop pack d2 with a single image from the local server's /img path.
        Intent i = new Intent(ctx, DesktopCollectionPremiumActivity.class).putExtra("skuid", "d2").putExtra("check", "no")
                .putExtra("collection_name", "Landscapes").putExtra("url_list", "[" + ApiConfig.BASE_URL + "/img/336699/64x36.png]")
                .putExtra("desk_tagline", "Wide").putExtra("desk_count", "4");
        DesktopCollectionPremiumActivity a = Robolectric.buildActivity(DesktopCollectionPremiumActivity.class, i).setup().get();
        Backend.await(() -> true);
        a.findViewById(R.id.buy_now_btn).performClick();
        Backend.await(() -> toast() != null);
        assertEquals("Purchase Item d2 not Found", toast());
        // The desktop screen's success path. Afterwards the desktop categories served with the
        // user's token include the /pack/2.zip link.
        new PurchaseResultListener(a, purchase("d2", false), new LoadingDialog(a, a), 0).onBillingResult(new BillingResult(0, ""));
        Backend.await(a::isFinishing);
        assertEquals(CelebrationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Backend.call("GET", "/desk-categories", null, user.getString("token")).contains("/pack/2.zip"));
    }

    @Test
    public void donateEndsAtUnpaidStoreThenThanks() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the donate dialog through the drawer item, as a tap would.
        a.navigationView.getMenu().performIdentifierAction(R.id.drawer_donate, 0);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(R.id.donate_button_small).performClick();
        Backend.await(() -> toast() != null);
        assertEquals("Purchase Item " + ApiConfig.SKU_ID_A + " not Found", toast());
        // Success path of the donation acknowledgement: it shows the thanks toast and stores 1
        // under SKU_ID_A in MyPref.
        new AcknowledgePurchaseListener(a, 0).onBillingResult(new BillingResult(0, ""));
        Backend.await(() -> "Thank you for donation".equals(toast()));
        assertEquals(1, ctx.getSharedPreferences("MyPref", 0).getInt(ApiConfig.SKU_ID_A, 0));
    }
}

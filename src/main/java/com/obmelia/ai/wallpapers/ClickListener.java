/*
 * Routes clicks from many views through one listener type: actionId picks a branch, and each
 * branch casts target to the type it needs. Branches cover toggling the navigation drawer, dialog
 * button dispatch, collapsing a toolbar action view, spotlight taps, a favorites-delete
 * confirmation, going back from search, download or purchase on the desktop detail screen, opening
 * a collection, and showing a gift dialog from three different fragments. The target must match
 * the actionId used at construction, or the cast in that branch fails.
 */
package com.obmelia.ai.wallpapers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obmelia.ai.wallpapers.activity.ActivityFavorite;
import com.obmelia.ai.wallpapers.activity.ActivitySearch;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.DesktopInnerActivity;
import com.obmelia.ai.wallpapers.activity.LoginActivity;

public class ClickListener implements View.OnClickListener {
    /**
     * Ids 0–2 and 4–10 have their own branch. Any other id, 3 included, takes the default branch,
     * which casts target to GiftRewardItem.
     */
    public final int actionId;
    public final Object target;

    public ClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.actionId) {
            case 0:
                {
                    // 8388611 is the start gravity of the drawer
                    DrawerLayout drawerLayout = ((DrawerToggle) target).drawerLayout;
                    // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED and 2 is
                    // LOCK_MODE_LOCKED_OPEN, so a drawer locked open is never closed here and one
                    // locked closed is never opened.
                    int lockMode = drawerLayout.getDrawerLockMode(8388611);
                    // Closes when the start drawer is visible and lockMode isn't 2.
                    // Otherwise it opens, unless lockMode is 1.
                    if (drawerLayout.isDrawerVisible(8388611) && lockMode != 2) {
                        drawerLayout.closeDrawer(8388611);
                    } else if (lockMode != 1) {
                        drawerLayout.openDrawer(8388611);
                    }
                    return;
                }
            case 1:
                {
                    // The message stays null when the clicked view matches no button or that
                    // button has no stored message.
                    Message message = null;
                    AlertDialogController controller = (AlertDialogController) target;
                    Message source;
                    if (view == controller.positiveButton && (source = controller.positiveMessage) != null) {
                        // Message.obtain copies the stored message, because sendToTarget hands the
                        // copy off and the template must stay usable for later clicks.
                        message = Message.obtain(source);
                    } else if (view == controller.negativeButton && (source = controller.negativeMessage) != null) {
                        message = Message.obtain(source);
                    } else if (view == controller.neutralButton && (source = controller.neutralMessage) != null) {
                        message = Message.obtain(source);
                    }
                    if (message != null) {
                        message.sendToTarget();
                    }
                    // Sent on every click, whether or not a button message went out, carrying
                    // what=1 and the dialog to the controller's handler.
                    controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                    return;
                }
            case 2:
                {
                    // Collapses the toolbar's expanded action view; without one the click is a no-op.
                    ((Toolbar) target).collapseActionView();
                    return;
                }
            case 4:
                {
                    SpotlightView spotlight = (SpotlightView) target;
                    // Taps are handled only when a listener is set, the outer circle has been
                    // placed and the view still accepts input.
                    if (spotlight.listener != null && spotlight.outerCircleCenter != null && spotlight.interactable) {
                        Rect bounds = spotlight.targetBounds;
                        // Both hit tests use the last recorded touch point: one against the target
                        // bounds' center with targetRadius, one against the outer circle's center
                        // with outerCircleRadius.
                        boolean targetTapped = SpotlightView.distance(bounds.centerX(), bounds.centerY(), (int) spotlight.lastTouchX, (int) spotlight.lastTouchY) <= spotlight.targetRadius;
                        int[] center = spotlight.outerCircleCenter;
                        boolean outerCircleTapped = SpotlightView.distance(center[0], center[1], (int) spotlight.lastTouchX, (int) spotlight.lastTouchY) <= spotlight.outerCircleRadius;
                        // A target hit wins even when the point also lies in the outer circle. A
                        // tap inside the outer circle but off the target does nothing.
                        if (targetTapped) {
                            // Cleared before the callback, so later clicks fail the interactable
                            // check and are ignored.
                            spotlight.interactable = false;
                            spotlight.listener.onTargetClick(spotlight);
                        } else if (!outerCircleTapped && spotlight.cancelable) {
                            // Reached only for taps outside both circles on a cancelable
                            // spotlight.
                            spotlight.interactable = false;
                            spotlight.dismiss(false);
                        }
                    }
                    return;
                }
            case 5:
                {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder((ActivityFavorite) target, 0);
                    builder.setTitle("Delete Favorites?");
                    builder.setMessage("Are you sure you want to delete the favorites? This action cannot be undone and all favorites will be lost.");
                    // The positive button's listener holds this ClickListener with id 0, so the
                    // delete itself runs in DialogOptionListener.
                    builder.setPositiveButton("Delete", new DialogOptionListener(this, 0));
                    // A null listener means Cancel only dismisses the dialog.
                    builder.setNegativeButton("Cancel", null);
                    builder.show();
                    return;
                }
            case 6:
                ((ActivitySearch) target).onBackPressed();
                return;
            case 7:
                {
                    DesktopInnerActivity activity = (DesktopInnerActivity) target;
                    // A known download URL comes first, so it downloads even when no user is
                    // signed in; login and purchase are tried only without one.
                    if (activity.downloadUrl != null) {
                        new FileDownloadTask(0, activity, activity.title).execute(new String[]{activity.downloadUrl});
                    } else if (activity.themeHelper.getUsername().equals("nouser")) {
                        // The username "nouser" marks a signed-out state, which goes to login
                        // instead of purchase.
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(activity, DesktopCollectionPremiumActivity.class);
                        // The sku is "d" followed by the wallpaper id, so id 42 gives "d42".
                        intent.putExtra("skuid", "d" + activity.wallpaperId);
                        intent.putExtra("collection_name", activity.title);
                        intent.putExtra("check", "no");
                        intent.putExtra("url_list", activity.urlList);
                        intent.putExtra("desk_tagline", activity.tagline);
                        intent.putExtra("desk_count", activity.count);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    return;
                }
            case 8:
                {
                    DesktopCollectionItem item = (DesktopCollectionItem) target;
                    Intent intent = new Intent(item.context, DesktopInnerActivity.class);
                    // Every extra except is_paid is a String, and the receiving screen reads them
                    // under these keys.
                    intent.putExtra("id", String.valueOf(item.collectionId));
                    intent.putExtra("featuredD", String.valueOf(item.featured));
                    intent.putExtra("is_paid", item.isPaid);
                    intent.putExtra("desk_cl_name", item.collectionName);
                    // Assumes urls has a first entry, used as the preview image.
                    intent.putExtra("desk_prev", (String) item.urls.get(0));
                    // Passes the list's string form, not the list itself.
                    intent.putExtra("url_list", String.valueOf(item.urls));
                    intent.putExtra("desk_tagline", item.tagline);
                    intent.putExtra("urlD", item.deskUrl);
                    intent.putExtra("desk_count", String.valueOf(item.deskCount));
                    item.context.startActivity(intent);
                    return;
                }
            case 9:
                {
                    HomeFragment fragment = ((OfferResponseListener) target).fragmentHost;
                    // Builds the gift dialog. The same steps appear in case 10 and the default
                    // branch, so changes must be made in all three.
                    Dialog dialog = new Dialog(fragment.getActivity());
                    // The no-title feature must be requested before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_gift);
                    dialog.setCancelable(true);
                    // ColorDrawable(0) is fully transparent, so only the layout's own card shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    if (fragment.prefs.isDarkTheme()) {
                        dialog.findViewById(R.id.about_card)
                                .setBackgroundColor(fragment.getResources().getColor(R.color.md_theme_dark_shadow));
                    }
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    // -2 is WindowManager.LayoutParams.WRAP_CONTENT for both width and height.
                    params.width = -2;
                    params.height = -2;
                    // The same GiftDialogClickListener type serves all three controls: id 0 for
                    // close, 1 for the gift animation, 2 for claim.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new GiftDialogClickListener(fragment, dialog, 0));
                    ((LottieAnimationView) dialog.findViewById(R.id.gift_box_offer))
                            .setOnClickListener(new GiftDialogClickListener(fragment, dialog, 1));
                    dialog.findViewById(R.id.claim).setOnClickListener(new GiftDialogClickListener(fragment, dialog, 2));
                    dialog.show();
                    // The params are copied before show() but applied after it, so the shown
                    // window gets the wrap-content size.
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            case 10:
                {
                    // Only the fragment source differs from case 9; the dialog steps match.
                    NavigationHost fragment = ((CategoriesCallback) target).fragment;
                    // Same dialog as case 9, for the categories fragment.
                    Dialog dialog = new Dialog(fragment.getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_gift);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    if (fragment.prefs.isDarkTheme()) {
                        dialog.findViewById(R.id.about_card)
                                .setBackgroundColor(fragment.getResources().getColor(R.color.md_theme_dark_shadow));
                    }
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new GiftDialogClickListener(fragment, dialog, 0));
                    ((LottieAnimationView) dialog.findViewById(R.id.gift_box_offer))
                            .setOnClickListener(new GiftDialogClickListener(fragment, dialog, 1));
                    dialog.findViewById(R.id.claim).setOnClickListener(new GiftDialogClickListener(fragment, dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            default:
                {
                    // Only the fragment source differs from case 9.
                    GiftRewardFragment fragment = ((GiftRewardItem) target).fragment;
                    // Same dialog as case 9, for a third fragment.
                    Dialog dialog = new Dialog(fragment.getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_gift);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    if (fragment.prefs.isDarkTheme()) {
                        dialog.findViewById(R.id.about_card)
                                .setBackgroundColor(fragment.getResources().getColor(R.color.md_theme_dark_shadow));
                    }
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new GiftDialogClickListener(fragment, dialog, 0));
                    ((LottieAnimationView) dialog.findViewById(R.id.gift_box_offer))
                            .setOnClickListener(new GiftDialogClickListener(fragment, dialog, 1));
                    dialog.findViewById(R.id.claim).setOnClickListener(new GiftDialogClickListener(fragment, dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
        }
    }
}

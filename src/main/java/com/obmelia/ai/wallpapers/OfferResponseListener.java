/*
 * Handles a JSON reply holding an "offer" flag. The flag shows or hides gift_box in both
 * constraint sets of the home fragment's MotionLayout, and the updated sets are pushed back to the
 * layout. A true flag also attaches a click handler to the offer button. Request errors are
 * ignored, and bad JSON only prints a stack trace.
 */
package com.obmelia.ai.wallpapers;

import android.util.Log;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfferResponseListener implements RequestListener, ResultCallback {

    public final HomeFragment fragmentHost;

    public OfferResponseListener(HomeFragment fragment, int mode) {
        this.fragmentHost = fragment;
    }

    @Override
    public void onError(com.android.volley.VolleyError message) {
    }

    @Override
    public void onResult(Object result) {
        JSONObject jsonObject = (JSONObject) result;
        try {
            // getBoolean throws JSONException when the key is missing or its value cannot be read
            // as a boolean; the catch then leaves the UI unchanged.
            boolean offerAvailable = jsonObject.getBoolean("offer");
            if (offerAvailable) {
                // gift_box is shown in both the start and end sets, and both states are updated
                // so the change holds whichever state is active.
                fragmentHost.endConstraintSet.setVisibility(R.id.gift_box, View.VISIBLE);
                fragmentHost.startConstraintSet.setVisibility(R.id.gift_box, View.VISIBLE);
                // updateState stores the edited set under each state id, so the layout uses the
                // new visibility for that state.
                fragmentHost.motionLayout.updateState(R.id.end,fragmentHost.endConstraintSet);
                fragmentHost.motionLayout.updateState(R.id.start,fragmentHost.startConstraintSet);
                // Only this branch sets a listener; the hidden branch leaves any earlier listener
                // on the button.
                fragmentHost.offerButton.setOnClickListener(new ClickActionHandler(this,9));
            }else {
                Log.d("thasbdsfsd", "Method called GONE");
                fragmentHost.endConstraintSet.setVisibility(R.id.gift_box, View.GONE);
                fragmentHost.startConstraintSet.setVisibility(R.id.gift_box, View.GONE);
                fragmentHost.motionLayout.updateState(R.id.end,fragmentHost.endConstraintSet);
                fragmentHost.motionLayout.updateState(R.id.start,fragmentHost.startConstraintSet);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

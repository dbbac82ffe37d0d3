package com.obmelia.ai.wallpapers;

import android.content.Context;

/**
 * GET of url with "Authorization: Bearer <users>", where users is the signed-in user's token in
 * the "niagara_walls" preferences ("nouser" when signed out). kind is the caller's case number and
 * is not used.
 */
public final class FavouriteRequest extends AuthenticatedGetRequest {

    public FavouriteRequest(Context context, String url, ResultCallback listener, RequestListener errorListener, int kind) {
        super(context, 0, url, null, listener, errorListener, context.getSharedPreferences("niagara_walls", Context.MODE_PRIVATE).getString("users", "nouser"), kind);
    }
}

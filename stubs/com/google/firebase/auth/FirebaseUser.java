// Stand-in for Firebase Auth: the signed-in user.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/** A signed-in user: an id derived from the provider and its account, the e-mail, name and photo URL. */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final String photoUrl;

    FirebaseUser(String providerId, String accountId, String email, String displayName, String photoUrl) {
        this(UUID.nameUUIDFromBytes((providerId + "/" + accountId).getBytes()).toString().replace("-", ""),
                email, displayName, photoUrl);
    }

    private FirebaseUser(String uid, String email, String displayName, String photoUrl) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    /** The user id. */
    public String v1() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    /** Links credential to this user. The stand-in keeps no second credential, so the answer is this user. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return Tasks.forResult(() -> this);
    }

    /** linkWithCredential under the name the app calls. */
    public Task<AuthResult> x1(AuthCredential credential) {
        return linkWithCredential(credential);
    }

    String toJson() {
        try {
            return new JSONObject().put("uid", uid).put("email", email).put("name", displayName)
                    .put("photo", photoUrl).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static FirebaseUser fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new FirebaseUser(o.getString("uid"), o.optString("email", null), o.optString("name", null),
                    o.optString("photo", null));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

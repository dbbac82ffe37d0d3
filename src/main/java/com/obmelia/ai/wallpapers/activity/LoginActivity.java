/*
 * Offers sign-in with a Google account or through an OAuth provider, or lets the user skip
 * sign-in, over an auto-scrolling welcome list. onCreate builds the list, takes the FirebaseAuth
 * instance, prepares the OAuth provider builder and the GoogleSignInClient, and hands each button
 * a listener that holds this activity. onActivityResult handles request code 123: it shows a
 * non-cancelable LoadingDialog and passes a Google credential to auth, with an
 * AuthCompleteListener holding that dialog. registerUser posts the user's profile to the signup
 * endpoint and leaves the reply to a SignupCallback.
 */
package com.obmelia.ai.wallpapers.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.OAuthProvider;
import com.obmelia.ai.wallpapers.R;
import okhttp3.OkHttpClient;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.ScrollListener;
import com.obmelia.ai.wallpapers.TwitterSignInListener;
import com.obmelia.ai.wallpapers.LoadingDialog;
import com.obmelia.ai.wallpapers.GoogleAuthClickListener;
import com.obmelia.ai.wallpapers.helper.MarqueeRecyclerView;
import com.obmelia.ai.wallpapers.ApiConfig;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.SignupCallback;
import okhttp3.Call;
import com.obmelia.ai.wallpapers.AuthCompleteListener;
import okhttp3.FormBody;
import com.obmelia.ai.wallpapers.WelcomeAdapter;
import okhttp3.Request;

import java.util.Locale;

public class LoginActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public AppPrefsHolder themeHelper;
    /**
     * Set in onCreate; onActivityResult hands the Google credential to it.
     */
    public FirebaseAuth auth;
    /**
     * Built in onCreate from the GoogleSignInOptions assembled there.
     */
    public GoogleSignInClient googleSignInClient;
    public WelcomeAdapter welcomeAdapter;

    /**
     * Posts the user's profile as a form to BASE_URL + "/signup". The result goes to the
     * SignupCallback callback, which receives this activity, the dialog and the email, so handling
     * the dialog afterward is left to that callback.
     */
    public final void registerUser(String name, String email, String userImage, String model, LoadingDialog loadingDialog) {
       String apiUrl = ApiConfig.BASE_URL + "/signup";
        // Each call builds its own OkHttpClient, so calls share no connection pool.
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        // A null value makes FormBody.Builder.add fail, so name, email, userImage and model must
        // all be non-null.
        formBuilder.add("name", name);
        formBuilder.add("email", email);
        formBuilder.add("user_image", userImage);
        // Keys are sent exactly as written here, so renaming one changes what the endpoint
        // receives.
        formBuilder.add("plateform", "Android");
        formBuilder.add("devices_name", model);
        FormBody formBody = formBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(apiUrl);
        requestBuilder.method("POST", formBody);
        Request request = requestBuilder.build();
        Call apiCaller = httpClient.newCall(request);
        SignupCallback callback = new SignupCallback();
        callback.activity = this;
        callback.dialog = loadingDialog;
        callback.email = email;
        callback.platform = "Android";
        // enqueue returns at once and runs the request on OkHttp's worker threads. The callback
        // therefore runs off the main thread unless it switches back itself.
        apiCaller.enqueue(callback);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GoogleSignInResult result;
        GoogleSignInAccount account;
        // Only request code 123 is handled; every other result goes no further than the base
        // class.
        if (requestCode == 123) {
            // The dialog is shown and made non-cancelable before the result is checked, so it
            // stays up while the credential is processed.
            Dialog loadingDialog = new LoadingDialog(this, this);
            loadingDialog.setTitle(R.string.msg_clearing_cache);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            Auth.d.getClass();
            result = zbm.b(data);
            Status status = result.a;
            if (status.isSuccess()) {
                account = result.b;
                // getClass throws if the account is null, so a successful status without an
                // account fails here.
                account.getClass();

                Uri uriImg = account.p;
                if(uriImg!=null){
                    uriImg.toString();
                }

                String idToken = account.c;
                GoogleAuthCredential authCredential = new GoogleAuthCredential(idToken, null);

                // AuthCompleteListener gets the value 20, this activity and the same dialog, so
                // closing the dialog after the attempt is left to it.
                auth.k(authCredential)
                        .addOnCompleteListener(this, new AuthCompleteListener(20,this, loadingDialog));
            } else {
                // On failure the dialog only becomes cancelable, so the user can dismiss it; it is
                // not closed here.
                loadingDialog.setCancelable(true);
                Log.e("SignInActivity", "Failed to sign in: " + CommonStatusCodes.getStatusCodeString(status.getStatusCode()));
                Toast.makeText(this, "Failed to sign in.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but still before setContentView, which a window feature
        // request requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_log_in);
        MarqueeRecyclerView recyclerView = findViewById(R.id.rv_welcome);
        recyclerView.scrollSpeed = 1;
        recyclerView.scrollDelay = 10L;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        WelcomeAdapter adapter = new WelcomeAdapter();
        adapter.images = new int[]{R.drawable.part1, R.drawable.part2, R.drawable.part3};
        welcomeAdapter = adapter;
        recyclerView.setAdapter(adapter);
        this.welcomeAdapter.getClass();
        this.welcomeAdapter.getClass();
        ScrollListener scrollListener = new ScrollListener();
        // Added as an item-touch listener, so it sees touches before the list's children do.
        recyclerView.addOnItemTouchListener(scrollListener);
        auth = FirebaseAuth.getInstance();
        themeHelper = new AppPrefsHolder((Context) this);
        OAuthProvider.Builder builderTw = OAuthProvider.c("twitter.com", FirebaseAuth.getInstance());
        String language = Locale.getDefault().getLanguage();
        // The device language code, for example "en", is stored under "lang" in the provider
        // builder before the button's listener receives it.
        builderTw.b.putString("lang", language);
        findViewById(R.id.log_in_with_t).setOnClickListener(new TwitterSignInListener(this, builderTw));
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.v);
        String serverClientId = getResources().getString(R.string.default_web_client_id);
        builder.d = true;
        // checkNotEmpty throws if the web client id resource is empty. checkArgument throws if a
        // different id was already stored, so only one server client id can be configured.
        Preconditions.checkNotEmpty(serverClientId);
        String existingClientId = builder.e;
        Preconditions.checkArgument(existingClientId == null || existingClientId.equals(serverClientId),
                "two different server client ids provided");
        builder.e = serverClientId;
        builder.a.add(GoogleSignInOptions.x);
        builder.a.add(GoogleSignInOptions.w);
        GoogleSignInOptions gso = builder.a();
        this.googleSignInClient = new GoogleSignInClient(this, Auth.b, gso, new ApiExceptionMapper());
        int LAUNCH_GOOGLE_AUTH = 0;
        // Both buttons use GoogleAuthClickListener and differ only in the second argument, 0 or 1.
        findViewById(R.id.log_in_with_g).setOnClickListener(new GoogleAuthClickListener(this, LAUNCH_GOOGLE_AUTH));
        int LAUNCH_SKIP_ACTIVITY = 1;
        findViewById(R.id.button_skip).setOnClickListener(new GoogleAuthClickListener(this, LAUNCH_SKIP_ACTIVITY));
    }

    public LoginActivity() {
        new OkHttpClient();
    }
}

/*
 * Signs a user in with an email link and, when a provider account is supplied, links that
 * account's credential to the email user. The result is reported through setResult, either
 * directly for a blank email or through the task listeners attached on each path. In both
 * branches, AuthHelper.shouldUseLink picks between the two ways of applying the credential.
 */
package com.obmelia.ai.wallpapers;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseSignInViewModel extends AuthViewModelBase {
   public FirebaseSignInViewModel(Application application) {
      super(application);
   }

   public final void signIn(UserAccount account, String email) {
      // TextUtils.isEmpty treats both null and "" as empty, so either reports SignInException(6)
      // without starting any Firebase task.
      if (TextUtils.isEmpty(email)) {
         this.setResult(Resource.error(new SignInException(6)));
      } else {
         AuthHelper authHelper = AuthHelper.getInstance();
         AuthProvider provider = AuthProvider.DEFAULT;
         String emailLink = ((SignInState)this.arguments).emailLink;
         if (account == null) {
            EmailAuthCredential credential = EmailAuthProvider.a(email, emailLink);
            EmailAuthCredential failureCredential = EmailAuthProvider.a(email, emailLink);
            FirebaseAuth auth = this.auth;
            SignInState state = (SignInState)this.arguments;
            Task task;
            if (AuthHelper.shouldUseLink(auth, state)) {
               task = auth.f.x1((AuthCredential)credential);
            } else {
               task = auth.k((AuthCredential)credential);
            }

            task.addOnSuccessListener(new AuthCompleteListener(9, this, provider)).addOnFailureListener(new SignInResultListener(this, provider, failureCredential));
         } else {
            AuthCredential credential = ViewFinder.getCredential(account);
            // This credential uses the account's own email, not the email parameter, which in this
            // branch is only checked for emptiness.
            EmailAuthCredential emailCredential = EmailAuthProvider.a(account.getEmail(), emailLink);
            FirebaseAuth auth = this.auth;
            SignInState state = (SignInState)this.arguments;
            if (AuthHelper.shouldUseLink(auth, state)) {
               authHelper.linkCredential(emailCredential, credential, (SignInState)this.arguments).addOnCompleteListener(new SignInResultListener(this, provider, credential));
            } else {
               // Signs in with the email credential first, then LinkContinuation links the
               // provider credential; success and failure both reach a SignInCallback.
               this.auth.k((AuthCredential)emailCredential).continueWithTask(new LinkContinuation(this, provider, credential, account, 4)).addOnSuccessListener(new SignInCallback(this)).addOnFailureListener(new SignInCallback(this));
            }
         }

      }
   }
}

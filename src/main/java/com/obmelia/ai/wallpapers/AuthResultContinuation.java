package com.obmelia.ai.wallpapers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;

/**
 * {@link Continuation} for an auth result.
 */
public final class AuthResultContinuation implements Continuation {

  public final int mode;
  public final AuthResult authResult;

  public AuthResultContinuation(AuthResult authResult, int mode) {
    this.mode = mode;
    this.authResult = authResult;
  }

  // Mode 0 wraps the stored result in a task; otherwise a successful task's own result wins.
  @Override
  public final Object then(Task task) {
    // A failed task falls back to the stored result; getResult is read only after isSuccessful,
    // because it throws on a failed task.
    int i = this.mode;
    AuthResult authResult = this.authResult;
    switch (i) {
      case 0:
        return Tasks.forResult(authResult);
      default:
        return task.isSuccessful() ? (AuthResult) task.getResult() : authResult;
    }
  }


}

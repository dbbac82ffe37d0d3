// Stand-in for Google Sign-In (play-services-base): the error mapper the app hands GoogleSignInClient.
package com.google.android.gms.common.api.internal;

/** Handed to GoogleSignInClient; the stand-in client maps no errors. */
public class ApiExceptionMapper {
}

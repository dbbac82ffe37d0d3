/*
 * Exposes the API fallback time from ApiConfig through an instance getter; the only
 * instance-creating constructor takes a ConstructorMarker.
 */
package com.obmelia.ai.wallpapers;

final  public class ApiTimeouts {

   public final int getAPI_FALLBACK_TIME() {
      return  ApiConfig.API_FALLBACK_TIME;
   }

   private ApiTimeouts() {
   }

   public ApiTimeouts(ConstructorMarker constructorMarker) {
      this();
   }
}

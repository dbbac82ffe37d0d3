/*
 * Maps each ProductDataResponse.RequestStatus ordinal to a switch index: SUCCESSFUL gets 1 and
 * every other status keeps 0.
 */
package com.obmelia.ai.wallpapers;

import com.amazon.device.iap.model.ProductDataResponse;

public abstract class ProductRequestStatusMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ProductDataResponse.RequestStatus.values().length];
      mapping[ProductDataResponse.RequestStatus.SUCCESSFUL.ordinal()] = 1;
      $EnumSwitchMapping$0 = mapping;
   }
}

/*
 * ViewFinder subclass whose only added behaviour is reporting SUCCESS from toString.
 */
package com.obmelia.ai.wallpapers;

public final class SuccessState extends ViewFinder {
  
  @Override
  public final String toString() {
    return "SUCCESS";
  }
}

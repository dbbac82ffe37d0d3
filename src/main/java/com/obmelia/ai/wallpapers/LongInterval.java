/*
 * Inclusive long range with value semantics: every empty range (first greater than last) equals
 * every other empty one and hashes to -1, while non-empty ranges compare and hash by their
 * endpoints.
 */
package com.obmelia.ai.wallpapers;

final public class LongInterval extends LongRangeBase {


   public LongInterval(long startInclusive, long endInclusive) {
      super(startInclusive, endInclusive);
   }

   public boolean equals(Object other) {
      if (!(other instanceof LongInterval)) {
         return false;
      } else if (this.first > this.last && ((LongRangeBase)other).first > ((LongRangeBase)other).last) {
         return true;
      }
      Long sid = Long.valueOf(((LongRangeBase)other).first);
      Long clazz = Long.valueOf(((LongRangeBase)other).last);
      // long compared with Long unboxes, so this is a numeric comparison, not an identity check.
      return (first == sid  && last == clazz);
   }

   public int hashCode() {
      long startHash = first;
      long endHash = last;
      // For example, 1..0 hashes to -1, and 0..0 gives 31*0 + 0 = 0.
      return first > last ? -1 : (int)(31 * (startHash ^ startHash >>> 32) + (endHash ^ endHash >>> 32));
   }

   public String toString() {
      return (first + ".." + last);
   }

   static {
      new LongInterval(1L, 0L);
   }
}

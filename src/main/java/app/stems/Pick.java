/*
 * Result naming a choice by a string key; it is compared and hashed by that key alone.
 */
package app.stems;

import app.internal.Helpers;
import c4.Intrinsics;

public final class Pick implements RecordResult {
   public final String key;

   public Pick(String key) {
      this.key = key;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Pick)) {
         return false;
      } else {
         Pick that = (Pick)other;
         if(!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Requires a non-null key.
      return this.key.hashCode();
   }

   @Override
   public String toString() {
      return Helpers.concat("Pick(key=", this.key, ")");
   }
}

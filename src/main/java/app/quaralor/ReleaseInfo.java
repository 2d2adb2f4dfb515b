/*
 * Immutable value describing a release: a version code, a name, an APK reference, a SHA-256 text
 * and notes. Equality and hashing both cover all five fields.
 */
package app.quaralor;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseInfo {
   public final int code;
   public final String name;
   public final String apk;
   public final String sha256;
   public final String notes;

   public ReleaseInfo(int code, String name, String apk, String sha256, String notes) {
      this.code = code;
      this.name = name;
      this.apk = apk;
      this.sha256 = sha256;
      this.notes = notes;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReleaseInfo)) {
         return false;
      } else {
         ReleaseInfo that = (ReleaseInfo)other;
         if(this.code != that.code) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.apk, that.apk)) {
            return false;
         } else if(!Intrinsics.areEqual(this.sha256, that.sha256)) {
            return false;
         } else if(!Intrinsics.areEqual(this.notes, that.notes)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order with multiplier 31, as
      // ((((code*31+name)*31+apk)*31+sha256)*31)+notes, so code 7 contributes 7*31^4 before int
      // overflow wraps. All four strings must be non-null here.
      return this.notes.hashCode() + (this.sha256.hashCode() + (this.apk.hashCode() + (this.name.hashCode() + Integer.hashCode(this.code) * 31) * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      // The printed label is "Release", not the class name.
      return "Release(code=" + this.code + ", name=" + this.name + ", apk=" + this.apk + ", sha256=" + this.sha256 + ", notes=" + this.notes + ")";
   }
}

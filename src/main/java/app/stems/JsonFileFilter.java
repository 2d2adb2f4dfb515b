/*
 * Accepts only regular files whose names end in ".json". Directories are rejected, and the match
 * is case-sensitive, so "a.JSON" fails.
 */
package app.stems;

import c4.Intrinsics;
import java.io.File;
import java.io.FileFilter;

public final class JsonFileFilter implements FileFilter {
   @Override
   public final boolean accept(File f) {
      if(f.isFile()) {
         String name = f.getName();
         Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
         if(name.endsWith(".json")) {
            return true;
         }
      }

      return false;
   }
}

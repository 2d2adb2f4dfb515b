/*
 * Wraps a KeyValueMap so that equality, hashing and the printed form all come from that map; two
 * wrappers are equal only when both are ScatterMultiMapKey instances whose maps compare equal.
 */
package app.recomposer;

import collection.KeyValueMap;

import kotlin.jvm.internal.Intrinsics;

public final class ScatterMultiMapKey {
  public final KeyValueMap map;

  public ScatterMultiMapKey(KeyValueMap map) {
    this.map = map;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof ScatterMultiMapKey) {
      var otherMap = ((ScatterMultiMapKey) other).map;
      if (Intrinsics.areEqual(this.map, otherMap)) return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.map.hashCode();
  }

  @Override
  public final String toString() {
    return "MutableScatterMultiMap(map=" + this.map + ")";
  }
}

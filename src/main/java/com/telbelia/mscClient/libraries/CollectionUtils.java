/*
 * True when the collection is null or has no elements.
 */
package com.telbelia.mscClient.libraries;

import java.util.Collection;

public class CollectionUtils {

  public static boolean isNullOrEmpty(Collection<?> c) {
    return c == null || c.isEmpty();
  }
}

/*
 * Keeps one shared HeaderScopeUpdate, created when the class loads. clearCachedInfo has an empty
 * body.
 */
package app.cache3;

import headers.HeaderScopeUpdate;

public final class CacheClearer {
   public static final HeaderScopeUpdate cache;

   static {
      new CacheClearer();
      cache = new HeaderScopeUpdate();
      new AtomicHolder();
   }

   public static void clearCachedInfo() {
   }
}

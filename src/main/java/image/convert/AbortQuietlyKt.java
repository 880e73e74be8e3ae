/*
 * Aborts a disk cache edit and discards any exception the abort throws.
 */
package image.convert;

import cache.disk.DiskCache;

public final class AbortQuietlyKt {
  public static final void _access$abortQuietly(DiskCache.Editor writer) {
    try {
      writer.abort();
    } catch (Exception e) {
      // failures while aborting are ignored
    }
  }
}

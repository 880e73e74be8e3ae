/*
 * Tests whether the device's SDK level is at or below the given level, inclusive.
 */
package app.text3;

import android.os.Build;

public final class AndroidVersion {
   public static final boolean isAndroidAtMost(int sdk) {
      return Build.VERSION.SDK_INT <= sdk;
   }
}

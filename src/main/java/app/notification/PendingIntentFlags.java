package app.notification;

import android.app.PendingIntent;
import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class PendingIntentFlags {
   /**
    * On SDK 31 and above one of two flag bits is ORed in. For example, flags 0 with mutable true
    * gives FLAG_MUTABLE. Below 31, flags come back unchanged.
    */
   public final int invoke(int flags, boolean mutable) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         flags |= mutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE;
      }

      return flags;
   }
}

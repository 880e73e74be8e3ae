/*
 * Callbacks from a GST details flow: confirm with a number, remove, close, or dismiss.
 */
package gst.details;

import org.jetbrains.annotations.NotNull;

public interface GstDetailsListener {
   void onGSTDetailsConfirmed(@NotNull String gstNumber);

   void onGSTDetailsRemoved();

   void onCloseClicked();

   void onDismiss();
}

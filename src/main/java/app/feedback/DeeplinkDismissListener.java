/*
 * Callbacks for handling a deeplink string and for a dismissal.
 */
package app.feedback;

import org.jetbrains.annotations.NotNull;

public interface DeeplinkDismissListener {

  void handleDeeplink(@NotNull String deeplinkLink);

  void onDismiss();
}

/*
 * Declares screen-level UI actions: back navigation, loader and keyboard visibility, and showing a
 * non-null message.
 */
package app.notification.context;

import org.jetbrains.annotations.NotNull;

public interface ScreenControls {
   void backPressed();

   void dismissLoader();

   void hideKeyboard();

   void showKeyboard();

   void showLoader();

   void showMessage(@NotNull String message);
}

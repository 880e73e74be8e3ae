/*
 * Single callback, called when the user presses back on the screen.
 */
package app.notificationpreferences;

public interface BackClickListener {
    void onBackClick();
}

/*
 * Callback interface with one method, onDismiss, that takes no arguments and returns nothing.
 */
package app.enablenotification2;

public interface DismissListener {
    void onDismiss();
}

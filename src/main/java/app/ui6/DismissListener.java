/*
 * Callback with two exits: plain dismissal, or a return to home.
 */
package app.ui6;

public interface DismissListener {
    void onDismiss();

    void onBackToHome();
}

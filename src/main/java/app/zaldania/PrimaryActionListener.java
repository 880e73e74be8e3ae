/*
 * Listener with one callback for a tap on a primary action.
 */
package app.zaldania;

public interface PrimaryActionListener {
    void onPrimaryActionTapped();
}

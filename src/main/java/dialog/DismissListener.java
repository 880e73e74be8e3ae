/*
 * Declares a single callback, onDismiss, which takes no arguments and returns nothing.
 */
package dialog;

public interface DismissListener {

    void onDismiss();
}

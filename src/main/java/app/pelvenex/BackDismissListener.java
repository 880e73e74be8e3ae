/*
 * Callback contract with two hooks, one for a dismissal and one for a back tap.
 */
package app.pelvenex;

public interface BackDismissListener {
    public void onDismiss();

    public void onBackTap();
}

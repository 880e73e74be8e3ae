/*
 * Callbacks for a dismiss action and for primary and secondary button taps.
 */
package app.lansalio;

public interface LansaLioListener {
    void onDismiss();

    void onPrimaryActionBtnTap();

    void onSecondaryActionBtnTap();
}

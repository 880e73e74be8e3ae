/*
 * Single-method callback contract whose implementers receive the didTapOkay event.
 */
package app.cancelsuccess;

public interface DialogListener {
    void didTapOkay();
}

/*
 * Receives the user's taps on a contact sheet and the sheet's dismissal or collapse.
 */
package app.contact;

public interface ContactSheetListener {
    void onContactUsTap();

    void onDismissOrCollapsed();

    void onEmailUsTap();
}

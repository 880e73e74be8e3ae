package app.consent.dialog;

/**
 * Interface to handle consent dialog related actions
 */
public interface ConsentDialogListener {

    /**
     * Callback invoked when consent dialog is dismissed
     */
    void onDismiss();

    /**
     * Callback invoked when user taps on accept button
     */
    void onAcceptTap();

    /**
     * Callback invoked when user taps on reject button
     */
    void onRejectTap();

    /**
     * Callback invoked when user taps on back button
     */
    void onBackTap();

}

/*
 * Callbacks for the consent dialog being confirmed or dismissed.
 */
package app.consent4;

public interface ConsentDialogCallback {

    public void onConfirmClicked();

    public void onDismissed();

}

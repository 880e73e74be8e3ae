/*
 * Callbacks for a dialog's positive-button click and for the dialog being shown.
 */
package app.alertdialog;

public interface DialogCallback {
    void positiveButtonClicked();
    void dialogShowed();
}

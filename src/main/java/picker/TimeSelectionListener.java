/*
 * Callback for a time dialog: either the chosen hour of day and minute, or cancellation.
 */
package picker;

public interface TimeSelectionListener {
    void onTimeDialogCancelled();

    void onTimeSelected(int hourOfDay, int minute);
}

/*
 * Callback for a date dialog: either a chosen year, month and day, or cancellation.
 */
package picker;

public interface DateSelectionListener {
    void onDateDialogCancelled();

    void onDateSelected(int year, int month, int dayOfMonth);
}

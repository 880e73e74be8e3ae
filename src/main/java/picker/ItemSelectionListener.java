/*
 * Callback for an item dialog: either the chosen item's id, or cancellation.
 */
package picker;

public interface ItemSelectionListener {
    void onDialogCancelled();

    void onItemSelected(long itemId);
}

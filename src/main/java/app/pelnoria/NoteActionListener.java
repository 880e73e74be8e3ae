/*
 * Callback pair a caller implements to receive add and cancel actions.
 */
package app.pelnoria;

public interface NoteActionListener {
    void onAdd();

    void onCancel();
}

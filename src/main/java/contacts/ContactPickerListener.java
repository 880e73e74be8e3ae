/*
 * Receives the outcome of picking a contact: either a selected non-null PorterContact or a
 * cancellation.
 */
package contacts;

import in.porter.customerapp.shared.model.PorterContact;

import org.jetbrains.annotations.NotNull;

public interface ContactPickerListener {
    void onContactSelected(@NotNull PorterContact contact);
    void onCancel();
}

/*
 * Callback interface that accepts a PorterContact once one has been received.
 */
package requestcontact;

import in.porter.customerapp.shared.model.PorterContact;

import org.jetbrains.annotations.NotNull;

public interface ContactReceiver {
    void handleReceivedContact(@NotNull PorterContact contact);
}

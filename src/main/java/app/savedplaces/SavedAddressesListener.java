/*
 * Callbacks for a back tap and for picking a saved address string.
 */
package app.savedplaces;

import org.jetbrains.annotations.NotNull;

public interface SavedAddressesListener {
    void onBackTap();
    void onSavedAddressSelected(@NotNull String address);
}

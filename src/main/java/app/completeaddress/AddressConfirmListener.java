/*
 * Callbacks for leaving the screen, or confirming a non-null address with an optional comment.
 */
package app.completeaddress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AddressConfirmListener {
    void onBackPress();

    void onConfirm(@NotNull String address, @Nullable String comment);
}

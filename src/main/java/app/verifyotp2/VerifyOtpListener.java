/*
 * Callbacks for a change-mobile tap and for verification, which delivers the customer and an
 * auto-verify flag.
 */
package app.verifyotp2;

import in.porter.customerapp.shared.network.model.Customer;

import org.jetbrains.annotations.NotNull;

public interface VerifyOtpListener {
    void didTapChangeMobile();

    void didVerify(@NotNull Customer customer, boolean autoVerify);
}

/*
 * Receives three login outcomes: default login details with a wasPrevPage flag,
 * TruecallerLoginDetails for a new customer, and a Customer for an existing one.
 */
package app.loggedout.checkexists;

import in.porter.customerapp.shared.network.model.Customer;
import app.login4.LoginDetails;

import org.jetbrains.annotations.NotNull;

public interface CheckExistsCallbacks {
    void handleDefaultLogin(@NotNull LoginDetails.DefaultLoginDetails loginDetails, boolean wasPrevPage);

    void handleTruecallerLoginForNewCustomer(@NotNull LoginDetails.TruecallerLoginDetails loginDetails);

    void onTrueCallerLoginForExistingCustomer(@NotNull Customer customer);
}

/*
 * Two callbacks: one takes a non-null Customer plus a new-user flag, the other takes nothing.
 */
package app.loggedout;

import in.porter.customerapp.shared.network.model.Customer;

import org.jetbrains.annotations.NotNull;

public interface LoginListener {

    void didLogin(@NotNull Customer customer, boolean isNewUser);

    void onLoggedOutDetached();
}

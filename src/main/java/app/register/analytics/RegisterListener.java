/*
 * Callbacks a registration flow uses to report success with a non-null Customer and to pass three
 * other cases to the implementer.
 */
package app.register.analytics;

import in.porter.customerapp.shared.network.model.Customer;

import app.loggedout.SignUpData;

import org.jetbrains.annotations.NotNull;

public interface RegisterListener {
    void onRegistrationSuccess(@NotNull Customer customer);

    void onTruecallerRequestAgain();

    void handleDefaultRegistration(@NotNull String value, @NotNull SignUpData signUpData);

    void didTapChangeMobile();
}

/*
 * Contract for switching the root screen between a logged-in and a logged-out flow. Each attach
 * method takes the data that flow starts from, and each detach method takes no arguments.
 */
package app.config4;

import app.loggedout.LoggedOutParams;
import app.loggedout.LoginListener;
import app.tracking5.DeepLinkHandler;

import in.porter.customerapp.shared.model.PorterLocation;
import in.porter.customerapp.shared.network.model.Customer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RootRouter {
    /**
     * The DeepLinkHandler accepted here is the one imported from app.tracking5, not the same-named
     * interface declared in this package.
     */
    void attachLoggedIn(@NotNull Customer customer, @Nullable PorterLocation porterLocation, boolean flag, @NotNull DeepLinkHandler deepLinkHandler);

    void attachLoggedOut(@NotNull LoggedOutParams loggedOutParams, @NotNull LoginListener loginListener);

    void detachLoggedIn();

    void detachLoggedOut();
}

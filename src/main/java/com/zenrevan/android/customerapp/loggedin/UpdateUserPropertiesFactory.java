/*
 * Builds the UpdateUserProperties from six inputs by forwarding them in order to the
 * LoggedInModule Companion. Its CustomerPropertiesUpdater parameter is the type that
 * UpdateIxtelinUserPropertiesFactory produces, and its GeoRegionSource arrives under the name
 * prefs.
 */
package com.zenrevan.android.customerapp.loggedin;

import analytics.userproperties.UpdateUserProperties;
import app.analytics2.CustomerPropertiesUpdater;
import app.customer.repo.CustomerRepository;
import app.geo.region.GeoRegionSource;
import app.properties.MapPropertiesHandler;
import app.properties.PropertiesHandler;
import inject.Preconditions;

public final class UpdateUserPropertiesFactory {
  public static UpdateUserProperties provideUpdateUserProperties(CustomerRepository customer,
      CustomerPropertiesUpdater propertiesUpdater, PropertiesHandler propertiesHandler,
      MapPropertiesHandler mapPropertiesHandler, LoggedInInteractor interactor,
      GeoRegionSource prefs) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.Companion.provideUpdateUserProperties(customer, propertiesUpdater, propertiesHandler, mapPropertiesHandler, interactor, prefs));
  }
}

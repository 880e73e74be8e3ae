/*
 * Builds the CustomerPropertiesUpdater from read-write prefs and a PropertiesUpdater. Unlike most
 * providers here, it calls the Companion of LoggedInModule, and it returns the result after
 * checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.analytics.PropertiesUpdater;
import app.analytics2.CustomerPropertiesUpdater;
import app.prefs4.ReadWritePrefs;
import inject.Preconditions;

public final class UpdateIxtelinUserPropertiesFactory {
  public static CustomerPropertiesUpdater provideUpdateIxtelinUserProperties(ReadWritePrefs prefs,
      PropertiesUpdater propertiesUpdater) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.Companion.provideUpdateIxtelinUserProperties(prefs, propertiesUpdater));
  }
}

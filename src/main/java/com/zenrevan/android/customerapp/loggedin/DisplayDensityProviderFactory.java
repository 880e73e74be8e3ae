/*
 * Gives a DisplayDensityProvider built from ResourceAccess by
 * LoggedInModule.displayDensityProvider; only the static method can build one.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import app.common2.DisplayDensityProvider;
import app.common2.ResourceAccess;

public final class DisplayDensityProviderFactory implements Factory<DisplayDensityProvider> {
  public static DisplayDensityProvider displayDensityProvider(ResourceAccess resources) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.displayDensityProvider(resources));
  }

  @Override
  public DisplayDensityProvider get() {
    // No provider for ResourceAccess is held, so get() always throws; call displayDensityProvider
    // instead.
    throw new UnsupportedOperationException();
  }
}

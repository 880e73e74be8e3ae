/*
 * Builds the TrackingPromoGate for the logged-in scope from the remote config and app config
 * repositories, forwarding both unchanged and in that order to LoggedInModule, and returns the
 * result after checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appupdate.RemoteConfigRepository;
import app.config.repo.AppConfigRepository;
import app.promotions9.TrackingPromoGate;
import inject.Preconditions;

public final class CanUsePromoPlatformForTrackingScreenFactory {
  public static TrackingPromoGate provideCanUsePromoPlatformForTrackingScreen(
      RemoteConfigRepository repo, AppConfigRepository appConfigRepository) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideCanUsePromoPlatformForTrackingScreen(repo, appConfigRepository));
  }
}

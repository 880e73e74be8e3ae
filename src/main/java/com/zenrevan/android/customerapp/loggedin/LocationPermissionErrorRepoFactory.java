/*
 * Supplies a BooleanState built by LoggedInBuilder.LoggedInModule.locationPermissionErrorRepo from
 * an ErrorState. get() resolves the ErrorState on each call and delegates to the static builder,
 * which returns the module result through Preconditions.checkNotNullFromProvides. create() only
 * wraps the provider, so no BooleanState is cached here.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.state5.BooleanState;

import app.state5.ErrorState;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class LocationPermissionErrorRepoFactory implements Factory<BooleanState> {
  public final Provider<ErrorState> permissionErrorSourceProvider;

  public LocationPermissionErrorRepoFactory(
      Provider<ErrorState> permissionErrorSourceProvider) {
    this.permissionErrorSourceProvider = permissionErrorSourceProvider;
  }

  @Override
  public BooleanState get() {
    return locationPermissionErrorRepo(permissionErrorSourceProvider.get());
  }

  public static LocationPermissionErrorRepoFactory create(
      Provider<ErrorState> permissionErrorSourceProvider) {
    return new LocationPermissionErrorRepoFactory(permissionErrorSourceProvider);
  }

  public static BooleanState locationPermissionErrorRepo(ErrorState permissionErrorSourceProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.locationPermissionErrorRepo(permissionErrorSourceProvider));
  }
}

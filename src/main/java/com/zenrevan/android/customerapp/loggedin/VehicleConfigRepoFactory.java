/*
 * Supplies a VehicleConfigRepo built by LoggedInBuilder.LoggedInModule.vehicleConfigRepoMP from
 * the logged-in interactor and an HttpClientProvider. get() resolves the interactor and then the
 * client provider, and delegates to the static vehicleConfigRepoMP. That method returns the module
 * result through Preconditions.checkNotNullFromProvides. create() only wraps the providers, so
 * each get() calls the module again.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.vehicleconfig2.VehicleConfigRepo;

import app.util3.HttpClientProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class VehicleConfigRepoFactory implements Factory<VehicleConfigRepo> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<HttpClientProvider> apiProvider;

  public VehicleConfigRepoFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<HttpClientProvider> apiProvider) {
    this.interactorProvider = interactorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public VehicleConfigRepo get() {
    return vehicleConfigRepoMP(interactorProvider.get(), apiProvider.get());
  }

  public static VehicleConfigRepoFactory create(Provider<LoggedInInteractor> interactorProvider,
      Provider<HttpClientProvider> apiProvider) {
    return new VehicleConfigRepoFactory(interactorProvider, apiProvider);
  }

  public static VehicleConfigRepo vehicleConfigRepoMP(LoggedInInteractor interactor,
      HttpClientProvider apiProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.vehicleConfigRepoMP(interactor, apiProvider));
  }
}

/*
 * Builds a CheckVeldaLiaServiceability from an HttpClientProvider, a MutableStateHolder, a
 * HomeOrderRepo and a UiController. get() takes one value from each stored provider and hands them
 * to the static provideCheckVeldaliaServiceability. That method delegates to
 * LoggedInBuilder.LoggedInModule and returns the module's result through
 * Preconditions.checkNotNullFromProvides. The constructor and create build the same factory. No
 * returned value is cached, so every get() runs the module method again.
 */
package com.zenrevan.android.customerapp.loggedin;

import homeorder.HomeOrderRepo;
import app.veldalia.CheckVeldaLiaServiceability;
import app.state8.MutableStateHolder;
import app.ui.controls.UiController;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies CheckVeldaLiaServiceability from the module, using four dependencies.
 */
public final class CheckVeldaliaServiceabilityFactory implements Factory<CheckVeldaLiaServiceability> {
  /**
   * Named only provider, but it supplies the HttpClientProvider, which fills the first argument of
   * the module call.
   */
  public final Provider<HttpClientProvider> provider;

  public final Provider<MutableStateHolder> mutableStateHolderProvider;

  public final Provider<HomeOrderRepo> homeOrderRepoProvider;

  public final Provider<UiController> uiControllerProvider;

  public CheckVeldaliaServiceabilityFactory(Provider<HttpClientProvider> provider,
      Provider<MutableStateHolder> mutableStateHolderProvider, Provider<HomeOrderRepo> homeOrderRepoProvider,
      Provider<UiController> uiControllerProvider) {
    this.provider = provider;
    this.mutableStateHolderProvider = mutableStateHolderProvider;
    this.homeOrderRepoProvider = homeOrderRepoProvider;
    this.uiControllerProvider = uiControllerProvider;
  }

  @Override
  public CheckVeldaLiaServiceability get() {
    // All four providers are read on every get(), in argument order, and the module method runs
    // each time. The order must match the parameter list of provideCheckVeldaliaServiceability.
    return provideCheckVeldaliaServiceability(provider.get(), mutableStateHolderProvider.get(), homeOrderRepoProvider.get(), uiControllerProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can build the factory statically; the four
   * providers must come in the same order as the constructor's.
   */
  public static CheckVeldaliaServiceabilityFactory create(Provider<HttpClientProvider> provider,
      Provider<MutableStateHolder> mutableStateHolderProvider, Provider<HomeOrderRepo> homeOrderRepoProvider,
      Provider<UiController> uiControllerProvider) {
    return new CheckVeldaliaServiceabilityFactory(provider, mutableStateHolderProvider, homeOrderRepoProvider, uiControllerProvider);
  }

  /**
   * Can be called without a factory instance when the four dependencies are already at hand. The
   * arguments reach the module unchanged, and only the module's return value goes through
   * checkNotNullFromProvides.
   */
  public static CheckVeldaLiaServiceability provideCheckVeldaliaServiceability(
      HttpClientProvider provider, MutableStateHolder mutableStateHolder, HomeOrderRepo homeOrderRepo,
      UiController uiController) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideCheckVeldaliaServiceability(provider, mutableStateHolder, homeOrderRepo, uiController));
  }
}

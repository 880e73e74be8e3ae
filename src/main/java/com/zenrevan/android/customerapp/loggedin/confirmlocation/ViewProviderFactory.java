/*
 * Provides the BaseViewProvider for the confirm-location screen, combining a ConfirmationView with
 * an AnalyticsTracker through ConfirmationModule.viewProvider.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<ConfirmationView> confirmationViewProvider;

  // Named viewBuilderProvider but yields an AnalyticsTracker, which reaches the module as its
  // second argument.
  public final Provider<AnalyticsTracker> viewBuilderProvider;

  public ViewProviderFactory(Provider<ConfirmationView> confirmationViewProvider,
      Provider<AnalyticsTracker> viewBuilderProvider) {
    this.confirmationViewProvider = confirmationViewProvider;
    this.viewBuilderProvider = viewBuilderProvider;
  }

  // Resolves both providers on each call; ConfirmationView is resolved first, so its creation runs
  // before the tracker's.
  @Override
  public BaseViewProvider get() {
    return viewProvider(confirmationViewProvider.get(), viewBuilderProvider.get());
  }

  public static ViewProviderFactory create(Provider<ConfirmationView> confirmationViewProvider,
      Provider<AnalyticsTracker> viewBuilderProvider) {
    return new ViewProviderFactory(confirmationViewProvider, viewBuilderProvider);
  }

  // Static form used when both values are already resolved; the module result passes
  // checkNotNullFromProvides before it is returned.
  public static BaseViewProvider viewProvider(ConfirmationView confirmationView,
      AnalyticsTracker viewBuilder) {
    return Preconditions.checkNotNullFromProvides(ConfirmationBuilder.ConfirmationModule.viewProvider(confirmationView, viewBuilder));
  }
}

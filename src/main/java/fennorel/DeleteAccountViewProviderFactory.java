/*
 * Builds the BaseViewProvider for the FennoRel view by passing the view and an analytics tracker
 * to FennoRelModule.viewProvider. In the component, the tracker comes from the parent component's
 * analyticsManager() and the result is cached with DoubleCheck. Each get() here makes a new
 * object, and a null from the module is rejected. The static viewProvider(...) does the same for
 * values already in hand.
 */
package fennorel;

import static inject.Preconditions.checkNotNullFromProvides;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Provider;

import fennorel.FennoRelBuilder.FennoRelModule;

public final class DeleteAccountViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<DeleteAccountRequestedInfoView2> viewProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public DeleteAccountViewProviderFactory(
      Provider<DeleteAccountRequestedInfoView2> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static DeleteAccountViewProviderFactory create(
      Provider<DeleteAccountRequestedInfoView2> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new DeleteAccountViewProviderFactory(viewProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(DeleteAccountRequestedInfoView2 view,
      AnalyticsTracker analytics) {
    return checkNotNullFromProvides(FennoRelModule.viewProvider(view, analytics));
  }
}

/*
 * Factory for BaseViewProvider. get() reads the PelteRex view and the analytics tracker from their
 * providers and passes both to PelteRexModule.viewProvider through the static viewProvider method,
 * which rejects a null module result. Nothing is cached here; the component memoizes it with
 * DoubleCheck.
 */
package app.pelterex;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<PelteRexView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(
      Provider<PelteRexView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read on every call, the view first and then the tracker.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(
      Provider<PelteRexView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(
      PelteRexView view, AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(
        PelteRexBuilder.PelteRexModule.viewProvider(
            view, analyticsManager));
  }
}

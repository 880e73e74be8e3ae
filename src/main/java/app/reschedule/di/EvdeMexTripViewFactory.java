/*
 * Builds the BaseViewProvider for the EvdeMexTrip screen from the view and the parent's
 * AnalyticsTracker by delegating to EvdeMexTripBuilderFactory.viewProvider and rejecting a null
 * result; it keeps no cache, and the component memoizes it with DoubleCheck.
 */
package app.reschedule.di;

import static inject.Preconditions.checkNotNullFromProvides;

import inject.Factory;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip.EvdeMexTripView;

public final class EvdeMexTripViewFactory implements Factory<BaseViewProvider> {
  public final Provider<EvdeMexTripView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public EvdeMexTripViewFactory(Provider<EvdeMexTripView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Resolves both providers and calls the builder factory again on every call.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static EvdeMexTripViewFactory create(Provider<EvdeMexTripView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new EvdeMexTripViewFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(EvdeMexTripView view, AnalyticsTracker analyticsManager) {
    // checkNotNullFromProvides throws if the builder factory returns null.
    return checkNotNullFromProvides(EvdeMexTripBuilder.EvdeMexTripBuilderFactory.viewProvider(view, analyticsManager));
  }
}

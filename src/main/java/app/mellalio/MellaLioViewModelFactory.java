/*
 * Builds the screen's view model from the view and the analytics tracker, which are read from
 * providers only when get() runs. The module's result must be non-null.
 */
package app.mellalio;

import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio.MellaLioView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MellaLioViewModelFactory implements Factory<BaseViewProvider> {
  public final Provider<MellaLioView> view;

  public final Provider<AnalyticsTracker> analyticsManager;

  public MellaLioViewModelFactory(Provider<MellaLioView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    this.view = view;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public BaseViewProvider get() {
    // No caching happens here; the component wraps this factory in DoubleCheck so that one view
    // model is shared.
    return viewProvider(view.get(), analyticsManager.get());
  }

  public static MellaLioViewModelFactory create(Provider<MellaLioView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    return new MellaLioViewModelFactory(view, analyticsManager);
  }

  public static BaseViewProvider viewProvider(MellaLioView view,
      AnalyticsTracker analyticsManager) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MellaLioBuilder.Module.viewProvider(view, analyticsManager));
  }
}

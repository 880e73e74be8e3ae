/*
 * Yields the BaseViewProvider for the popup. get() reads the popup view and the analytics tracker,
 * then passes them to viewProvider, which delegates to SpecialHandlingStatics.viewProvider and
 * returns the result through checkNotNullFromProvides.
 */
package app.specialhandling3;

import static inject.Preconditions.checkNotNullFromProvides;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import app.specialhandling3.SpecialHandlingPopupBuilder.SpecialHandlingStatics;

import inject.Factory;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling.SpecialHandlingPopupView;

@SuppressWarnings("all")
public final class SpecialHandlingViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<SpecialHandlingPopupView> view;

  public final Provider<AnalyticsTracker> analyticsManager;

  public SpecialHandlingViewProviderFactory(Provider<SpecialHandlingPopupView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    this.view = view;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public BaseViewProvider get() {
    // The tracker comes from a provider that queries the parent dependency on every read, so each
    // call here asks the parent again; the component reaches this factory through
    // DoubleCheck.provider.
    return viewProvider(view.get(), analyticsManager.get());
  }

  public static SpecialHandlingViewProviderFactory create(
      Provider<SpecialHandlingPopupView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    return new SpecialHandlingViewProviderFactory(view, analyticsManager);
  }

  public static BaseViewProvider viewProvider(SpecialHandlingPopupView view,
      AnalyticsTracker analyticsManager) {
    return checkNotNullFromProvides(SpecialHandlingStatics.viewProvider(view, analyticsManager));
  }
}

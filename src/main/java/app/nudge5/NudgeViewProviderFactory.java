/*
 * Supplies the nudge BaseViewProvider by reading the view and the analytics tracker on each get(),
 * passing them to CustomerAppNudgeModule.viewProvider and null-checking the result. NudgeComponent
 * feeds it the view instance and an AnalyticsManagerProvider that reads the parent component, and
 * wraps it in DoubleCheck.
 */
package app.nudge5;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.porternudge.CustomerAppNudgeView;

public final class NudgeViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<CustomerAppNudgeView> viewSource;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public NudgeViewProviderFactory(Provider<CustomerAppNudgeView> viewSource, Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewSource = viewSource;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The tracker is fetched from the parent at this point, so a null tracker is caught by that
    // provider's null check here, not when the component is built.
    return viewProvider(viewSource.get(), analyticsManagerProvider.get());
  }

  public static NudgeViewProviderFactory create(Provider<CustomerAppNudgeView> viewSource, Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new NudgeViewProviderFactory(viewSource, analyticsManagerProvider);
  }

  /**
   * Usable directly with plain values; get() is a thin wrapper over it.
   */
  public static BaseViewProvider viewProvider(CustomerAppNudgeView view, AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(CustomerAppNudgeBuilder.CustomerAppNudgeModule.viewProvider(view, analyticsManager));
  }
}

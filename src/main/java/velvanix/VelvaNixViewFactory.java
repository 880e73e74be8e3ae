/*
 * Produces the VelvaNix screen's BaseViewProvider from a VelvaNixView and an analytics tracker
 * through VelvaNixBuilder.VelvaNixModule.viewProvider. Both inputs are read from providers on each
 * get(), and a null from the module throws rather than being returned.
 */
package velvanix;

import inject.Factory;
import inject.Provider;
import inject.Preconditions;

import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix.VelvaNixView;

public final class VelvaNixViewFactory implements Factory<BaseViewProvider> {
  /**
   * Holds the subcomponent's viewProvider, which supplies the VelvaNixView given to the builder.
   */
  public final Provider<VelvaNixView> orderViewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public VelvaNixViewFactory(Provider<VelvaNixView> orderViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.orderViewProvider = orderViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read on every call; the subcomponent wraps this factory in DoubleCheck
    // before the router factory uses it.
    return viewProvider(orderViewProvider.get(), analyticsManagerProvider.get());
  }

  public static VelvaNixViewFactory create(
      Provider<VelvaNixView> orderViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new VelvaNixViewFactory(orderViewProvider, analyticsManagerProvider);
  }

  /**
   * Callable without a factory when the view and tracker are already in hand; the module's result
   * is checked for null before it is returned.
   */
  public static BaseViewProvider viewProvider(VelvaNixView orderView,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(VelvaNixBuilder.VelvaNixModule.viewProvider(orderView, analyticsManager));
  }
}

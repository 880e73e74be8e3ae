/*
 * Supplies a BaseViewProvider by fetching the ZaldaNiaView and an AnalyticsTracker and passing
 * both to ZaldaNiaBuilder.Bindings.viewProvider, whose result goes through
 * Preconditions.checkNotNullFromProvides.
 */
package zaldania;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.zaldania.ZaldaNiaView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ZaldaNiaViewFactory implements Factory<BaseViewProvider> {
  public final Provider<ZaldaNiaView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public ZaldaNiaViewFactory(Provider<ZaldaNiaView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read on every call; in the component, the view comes from the builder's
    // instance and the tracker comes from the parent dependency.
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static ZaldaNiaViewFactory create(
      Provider<ZaldaNiaView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ZaldaNiaViewFactory(viewProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(ZaldaNiaView view,
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(ZaldaNiaBuilder.Bindings.viewProvider(view, analytics));
  }
}

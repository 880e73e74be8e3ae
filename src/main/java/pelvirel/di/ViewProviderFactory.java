/*
 * Turns the PelviRel view and an analytics tracker into a BaseViewProvider by delegating to
 * PelviRelBuilder.CalvaLioModule.viewProvider, and rejects a null result. get() pulls both inputs
 * on every call. In PelviRelComponent the view comes from a fixed instance and analytics from the
 * parent dependency, and the result is memoized there.
 */
package pelvirel.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.view.PelviRelView;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<PelviRelView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public ViewProviderFactory(Provider<PelviRelView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static ViewProviderFactory create(Provider<PelviRelView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ViewProviderFactory(viewProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(PelviRelView view,
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(PelviRelBuilder.CalvaLioModule.viewProvider(view, analytics));
  }
}

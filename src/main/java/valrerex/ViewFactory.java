/*
 * Produces the BaseViewProvider for the ValreRex screen by passing the view and an
 * AnalyticsTracker to ValreRexModule.viewProvider and null-checking the result. The component
 * supplies the view from its constructor argument and the tracker from the parent, and
 * RouterFactory consumes the output.
 */
package valrerex;

import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexView;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import javax.inject.Provider;

public final class ViewFactory implements Factory<BaseViewProvider> {
  public final Provider<ValreRexView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public ViewFactory(Provider<ValreRexView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read on each get; in the component, the tracker is fetched from the
    // parent at that moment.
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static ViewFactory create(Provider<ValreRexView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ViewFactory(viewProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(ValreRexView view, AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(ValreRexBuilder.ValreRexModule.viewProvider(view, analytics));
  }
}

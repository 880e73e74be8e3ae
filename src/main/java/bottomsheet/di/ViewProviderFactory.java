/*
 * Builds a BaseViewProvider from a LansaLioView and an AnalyticsTracker by delegating to
 * LansaLioBuilder.Module.viewProvider, following the same provider-then-static-method pattern as
 * RouterFactory.
 */
package bottomsheet.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.lansalio.LansaLioView;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<LansaLioView> viewSource;

  public final Provider<AnalyticsTracker> analyticsSource;

  public ViewProviderFactory(Provider<LansaLioView> viewSource,
      Provider<AnalyticsTracker> analyticsSource) {

    this.viewSource = viewSource;
    this.analyticsSource = analyticsSource;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read on every call; the component memoizes the result, so this runs once
    // per component.
    return viewProvider(viewSource.get(), analyticsSource.get());
  }

  public static ViewProviderFactory create(Provider<LansaLioView> viewSource,
      Provider<AnalyticsTracker> analyticsSource) {

    return new ViewProviderFactory(viewSource, analyticsSource);
  }

  public static BaseViewProvider viewProvider(LansaLioView viewSource,
      AnalyticsTracker analyticsSource) {

    // A null from the module method fails here.
    return Preconditions.checkNotNullFromProvides(LansaLioBuilder.Module.viewProvider(viewSource, analyticsSource));
  }
}

/*
 * Builds the BaseViewProvider for the MiteBex screen by reading the view and analytics tracker
 * providers on each get() and handing both to the module's viewProvider method, then passing the
 * result through checkNotNullFromProvides. In the component, the tracker is fetched from the
 * parent only when get() runs, and this factory is wrapped in DoubleCheck.
 */
package mitebex;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PaytmViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<MiteBexView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public PaytmViewProviderFactory(Provider<MiteBexView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static PaytmViewProviderFactory create(Provider<MiteBexView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new PaytmViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(MiteBexView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(MiteBexBuilder.MiteBexModule.viewProvider(view, analyticsManager));
  }
}

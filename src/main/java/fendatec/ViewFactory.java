/*
 * Produces the screen's BaseViewProvider from the view and the analytics tracker through
 * FendaTecBuilder.FendaTecModule.viewProvider, and passes the result through
 * checkNotNullFromProvides. The component supplies the tracker through AnalyticsManagerProvider,
 * so the parent's tracker is read when get runs.
 */
package fendatec;

import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecView;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewFactory implements Factory<BaseViewProvider> {
  public final Provider<FendaTecView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewFactory(Provider<FendaTecView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Resolves the view before the tracker on each call and builds a new BaseViewProvider every
    // time.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewFactory create(Provider<FendaTecView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(FendaTecView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(FendaTecBuilder.FendaTecModule.viewProvider(view, analyticsManager));
  }
}

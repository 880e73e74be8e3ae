/*
 * Builds the RenteRen screen's BaseViewProvider from a view and an analytics tracker. get() reads
 * both providers on every call and hands the values to the static viewProvider(), which delegates
 * to RenteRenModule.Companion and checks its result.
 */
package app.renteren;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.renteren.RenteRenView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RenteRenViewFactory implements Factory<BaseViewProvider> {
  public final Provider<RenteRenView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public RenteRenViewFactory(Provider<RenteRenView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static RenteRenViewFactory create(Provider<RenteRenView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new RenteRenViewFactory(viewProvider, analyticsManagerProvider);
  }

  /**
   * Can be called with ready values. The view comes first and the tracker second, matching the
   * Companion method.
   */
  public static BaseViewProvider viewProvider(RenteRenView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(RenteRenBuilder.RenteRenModule.Companion.viewProvider(view, analyticsManager));
  }
}

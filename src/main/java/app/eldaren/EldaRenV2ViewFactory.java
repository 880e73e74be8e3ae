/*
 * Builds the BaseViewProvider for the EldaRen screen from the view and an analytics tracker,
 * resolving both providers on every get() and delegating to the view-provider method of
 * EldaRenV2Builder.DeleteFavouriteModule.
 */
package app.eldaren;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.rateorderv2.breakupdetailsv2.EldaRenV2View;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class EldaRenV2ViewFactory implements Factory<BaseViewProvider> {
  public final Provider<EldaRenV2View> viewProvider;

  /**
   * In EldaRenV2Component this is backed by the parent component, which is asked for the tracker
   * each time get() runs.
   */
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public EldaRenV2ViewFactory(Provider<EldaRenV2View> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static EldaRenV2ViewFactory create(Provider<EldaRenV2View> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new EldaRenV2ViewFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      EldaRenV2View view, AnalyticsTracker analyticsManager) {
    // A null from the module is rejected here rather than passed on to the router.
    return Preconditions.checkNotNullFromProvides(EldaRenV2Builder.DeleteFavouriteModule.viewProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(view, analyticsManager));
  }
}

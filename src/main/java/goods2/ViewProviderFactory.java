/*
 * Supplies a BaseViewProvider for the Goods screen. get pulls a GoodsView and an AnalyticsTracker
 * from their providers and passes them to GoodsBuilder.GoodsModule.viewProvider, whose result must
 * not be null. Nothing is cached here; the Goods component wraps this factory in DoubleCheck.
 */
package goods2;

import com.zenrevan.android.customerapp.loggedin.review.goods.GoodsView;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<GoodsView> goodsViewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<GoodsView> goodsViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.goodsViewProvider = goodsViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(goodsViewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<GoodsView> goodsViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(goodsViewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(GoodsView goodsView,
      AnalyticsTracker analyticsManager) {
    // Rejecting null here means get never hands out a null BaseViewProvider.
    return Preconditions.checkNotNullFromProvides(GoodsBuilder.GoodsModule.viewProvider(goodsView, analyticsManager));
  }
}

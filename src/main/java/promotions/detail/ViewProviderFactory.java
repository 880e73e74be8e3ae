/*
 * Builds the screen's BaseViewProvider from the view and analytics tracker providers. get reads
 * both and calls the static viewProvider, which delegates to PromotionsDetailModule.viewProvider
 * and checks the result with checkNotNullFromProvides.
 */
package promotions.detail;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail.PromotionsDetailView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory
  implements Factory<BaseViewProvider>
{
  public final Provider<AnalyticsTracker> analyticsManagerProvider;
  public final Provider<PromotionsDetailView> view;
  
  /**
   * Takes the view first and the tracker second, the reverse of the field declaration order.
   * ComponentImpl passes them in this order.
   */
  public ViewProviderFactory(Provider<PromotionsDetailView> view, Provider<AnalyticsTracker> analyticsManagerProvider)
  {
    this.view = view;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }
  
  public static ViewProviderFactory create(Provider<PromotionsDetailView> view, Provider<AnalyticsTracker> analyticsManagerProvider)
  {
    return new ViewProviderFactory(view, analyticsManagerProvider);
  }
  
  public static BaseViewProvider viewProvider(PromotionsDetailView view, AnalyticsTracker analyticsManager)
  {
    return Preconditions.checkNotNullFromProvides(PromotionsDetailBuilder.PromotionsDetailModule.viewProvider(view, analyticsManager));
  }
  
  @Override
  public BaseViewProvider get()
  {
    return viewProvider(this.view.get(), this.analyticsManagerProvider.get());
  }
}

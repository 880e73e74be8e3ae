/*
 * Supplies the BaseViewProvider for the MimeTro screen by resolving the view and the analytics
 * tracker from their providers and passing both to MimeTroBuilder.MimeTroModule.viewProvider.
 * Construction only stores the providers; resolution happens on each get.
 */
package app.mimetro;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.rateorder.mimetro.MimeTroView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashPaymentViewFactory implements Factory<BaseViewProvider> {
  public final Provider<MimeTroView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public CashPaymentViewFactory(Provider<MimeTroView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // In CashPaymentComponent the analytics provider is AnalyticsManagerProvider, so each get
    // there also asks the parent component for analyticsManager.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static CashPaymentViewFactory create(Provider<MimeTroView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new CashPaymentViewFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(MimeTroView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(MimeTroBuilder.MimeTroModule.viewProvider(view, analyticsManager));
  }
}

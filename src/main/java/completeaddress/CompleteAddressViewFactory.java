/*
 * Builds the BaseViewProvider for the complete-address screen by pairing a CompleteAddressView
 * with an AnalyticsTracker. get() reads both providers and passes them to viewProvider, which
 * delegates to CompleteAddressBuilder.Module and rejects a null result.
 */
package completeaddress;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.view.CompleteAddressView;
import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteAddressViewFactory implements Factory<BaseViewProvider> {
  public final Provider<CompleteAddressView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public CompleteAddressViewFactory(Provider<CompleteAddressView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The component in this package supplies the tracker through a provider that reads it from the
    // parent component on each call.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static CompleteAddressViewFactory create(Provider<CompleteAddressView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new CompleteAddressViewFactory(viewProvider, analyticsManagerProvider);
  }

  // This method is static, so callers holding a view and a tracker can build the BaseViewProvider
  // without any providers.
  public static BaseViewProvider viewProvider(CompleteAddressView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(CompleteAddressBuilder.Module.viewProvider(view, analyticsManager));
  }
}

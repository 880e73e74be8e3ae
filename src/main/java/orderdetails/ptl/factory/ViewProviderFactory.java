/*
 * A factory that produces a BaseViewProvider on each get from a view and an analytics tracker,
 * through IxreLixBuilder.IxreLixModule.viewProvider. The module's result is null-checked.
 */
package orderdetails.ptl.factory;

import analytics2.AnalyticsTracker;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl.IxreLixView;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<IxreLixView> viewHolderProvider;

  /**
   * Despite its name, this supplies the AnalyticsTracker that becomes the module's second
   * argument.
   */
  public final Provider<AnalyticsTracker> presenterProvider;

  public ViewProviderFactory(Provider<IxreLixView> viewHolderProvider,
      Provider<AnalyticsTracker> presenterProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are queried anew on every call.
    return viewProvider(viewHolderProvider.get(), presenterProvider.get());
  }

  public static ViewProviderFactory create(Provider<IxreLixView> viewHolderProvider,
      Provider<AnalyticsTracker> presenterProvider) {
    return new ViewProviderFactory(viewHolderProvider, presenterProvider);
  }

  public static BaseViewProvider viewProvider(IxreLixView viewHolder,
      AnalyticsTracker presenter) {
    return Preconditions.checkNotNullFromProvides(IxreLixBuilder.IxreLixModule.viewProvider(viewHolder, presenter));
  }
}

/*
 * Produces the screen's view-model (a BaseViewProvider) from the view and the analytics tracker
 * through DeleteAccountReasonsModule. get() builds a new one on every call; the component caches
 * the first result.
 */
package deleteaccount.di;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsView;

import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewFactory implements Factory<BaseViewProvider> {
  public final Provider<DeleteAccountReasonsView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewFactory(Provider<DeleteAccountReasonsView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // In the component, the view comes from a fixed instance, and the tracker is fetched from the
    // parent on this call.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewFactory create(Provider<DeleteAccountReasonsView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(DeleteAccountReasonsView view,
      AnalyticsTracker analyticsManager) {
    // A null return from the module method fails here.
    return Preconditions.checkNotNullFromProvides(DeleteAccountReasonsModule.viewProvider(view, analyticsManager));
  }
}

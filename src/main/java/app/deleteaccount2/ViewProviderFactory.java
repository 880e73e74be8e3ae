/*
 * Produces a BaseViewProvider by passing the confirmation view and the analytics tracker to
 * DeleteAccountConfirmationModule.viewProvider, and rejects a null result. Both providers are read
 * on every get(); the component caches the result, so the tracker is fetched from the parent only
 * once there.
 */
package app.deleteaccount2;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationView;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<DeleteAccountConfirmationView> view;

  // In the component this is an uncached AnalyticsManagerProvider, so each direct get() asks the
  // parent dependency again.
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<DeleteAccountConfirmationView> view,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.view = view;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(view.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<DeleteAccountConfirmationView> view,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(view, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(DeleteAccountConfirmationView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(DeleteAccountConfirmationModule.viewProvider(view, analyticsManager));
  }
}

/*
 * Builds the account settings view model from the view and the analytics tracker. Both are
 * resolved only when get() runs, and a null result from the module's viewProvider method is
 * rejected.
 */
package accountsettings2;

import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AccountSettingsViewModelFactory implements Factory<BaseViewProvider> {
  public final Provider<AccountSettingsView> view;

  public final Provider<AnalyticsTracker> analyticsManager;

  public AccountSettingsViewModelFactory(Provider<AccountSettingsView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    this.view = view;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public BaseViewProvider get() {
    // Nothing is cached here; the component's DoubleCheck wrapper keeps a single instance.
    return viewProvider(view.get(), analyticsManager.get());
  }

  public static AccountSettingsViewModelFactory create(Provider<AccountSettingsView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    return new AccountSettingsViewModelFactory(view, analyticsManager);
  }

  public static BaseViewProvider viewProvider(AccountSettingsView view,
      AnalyticsTracker analyticsManager) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AccountSettingsBuilder.Module.viewProvider(view, analyticsManager));
  }
}

/*
 * Supplies the account settings BaseViewProvider by passing the view and the analytics tracker to
 * AccountSettingsModule.viewProvider and null-checking the result. In AccountSettingsComponent the
 * view comes from the builder's instance, the tracker from AnalyticsManagerProvider, and the
 * factory is wrapped in DoubleCheck.
 */
package app.accountsettings;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

/**
 * Wraps AccountSettingsViewCompose with the analytics tracker into a BaseViewProvider. Both are fetched
 * on every get().
 */
public final class AccountSettingsViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<AccountSettingsViewCompose> viewSource;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public AccountSettingsViewProviderFactory(Provider<AccountSettingsViewCompose> viewSource, Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewSource = viewSource;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The view is read before the tracker; the tracker's null check in AnalyticsManagerProvider
    // runs at this point, not when the component is built.
    return viewProvider(viewSource.get(), analyticsManagerProvider.get());
  }

  public static AccountSettingsViewProviderFactory create(Provider<AccountSettingsViewCompose> viewSource, Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new AccountSettingsViewProviderFactory(viewSource, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(AccountSettingsViewCompose view, AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(AccountSettingsBuilder.AccountSettingsModule.viewProvider(view, analyticsManager));
  }
}

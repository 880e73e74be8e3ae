/*
 * Wires an activity provider and an analytics tracker provider into the sign-in implementation.
 * get resolves both providers at call time and passes the results to the static newInstance
 * helper, which the create helper's factories share.
 */
package auth;

import inject.Factory;
import inject.Provider;

import app.base.activity.BaseRibActivity;
import analytics2.AnalyticsTracker;

/**
 * Builds PorterGoogleSignInImpl, not the AuthService interface, and makes a new instance on every get.
 */
public final class AuthServiceFactory implements Factory<PorterGoogleSignInImpl> {
  /**
   * Despite its name, this supplies the BaseRibActivity that becomes the first constructor
   * argument.
   */
  public final Provider<BaseRibActivity> accountProvider;

  /**
   * Despite its name, this supplies the AnalyticsTracker that becomes the second constructor
   * argument.
   */
  public final Provider<AnalyticsTracker> settingsProvider;

  public AuthServiceFactory(Provider<BaseRibActivity> accountProvider, Provider<AnalyticsTracker> settingsProvider) {
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PorterGoogleSignInImpl get() {
    // Both providers are queried on each call, activity first and tracker second, so any scoping
    // they apply governs what each instance receives.
    return newInstance(accountProvider.get(), settingsProvider.get());
  }

  public static AuthServiceFactory create(Provider<BaseRibActivity> accountProvider, Provider<AnalyticsTracker> settingsProvider) {
    return new AuthServiceFactory(accountProvider, settingsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the implementation without a factory or
   * providers.
   */
  public static PorterGoogleSignInImpl newInstance(BaseRibActivity activity, AnalyticsTracker settings) {
    return new PorterGoogleSignInImpl(activity, settings);
  }
}

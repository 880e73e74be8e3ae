/*
 * Produces the BaseViewProvider for the register screen by resolving a view and an analytics
 * tracker, handing both to RegisterModule.viewProvider and rejecting a null result.
 */
package app.callbacks2;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedout.register.RegisterView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RegisterViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<RegisterView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public RegisterViewProviderFactory(Provider<RegisterView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Resolves both providers on every call and keeps nothing. Any caching comes from the caller
   * wrapping this factory.
   */
  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static RegisterViewProviderFactory create(Provider<RegisterView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new RegisterViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  /**
   * Can be used directly with plain values, without going through the providers.
   */
  public static BaseViewProvider viewProvider(RegisterView view, AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(RegisterBuilder.RegisterModule.viewProvider(view, analyticsManager));
  }
}

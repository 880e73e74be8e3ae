/*
 * Supplies the legal screen's base view provider by reading the view and analytics tracker from
 * their providers and passing them to LegalBuilder.LegalBindings.viewProvider. Nothing is cached
 * here, so every get calls the binding again; reuse comes from the component's DoubleCheck
 * wrapper.
 */
package app.legal;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.legal.LegalView;

public final class LegalViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<LegalView> legalViewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public LegalViewProviderFactory(Provider<LegalView> legalViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.legalViewProvider = legalViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(legalViewProvider.get(), analyticsManagerProvider.get());
  }

  public static LegalViewProviderFactory create(Provider<LegalView> legalViewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new LegalViewProviderFactory(legalViewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(LegalView legalView,
      AnalyticsTracker analyticsManager) {
    // A null result from the binding method fails here rather than reaching the router that
    // depends on it.
    return Preconditions.checkNotNullFromProvides(LegalBuilder.LegalBindings.viewProvider(legalView, analyticsManager));
  }
}

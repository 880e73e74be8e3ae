/*
 * Builds the BaseViewProvider for the BelvoTec screen from the view and the parent's
 * AnalyticsTracker by delegating to BelvoTecV2BuilderFactory.viewProvider and refusing a null
 * result; it keeps no cache, and DaggerBelvoTecComponent memoizes it with DoubleCheck.
 */
package app.belvotec.di;

import static inject.Preconditions.checkNotNullFromProvides;

import inject.Factory;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2.BelvoTecV2View;

public final class BelvoTecViewFactory implements Factory<BaseViewProvider> {
  public final Provider<BelvoTecV2View> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public BelvoTecViewFactory(Provider<BelvoTecV2View> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are resolved, and the builder factory is called again, on every call.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static BelvoTecViewFactory create(Provider<BelvoTecV2View> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new BelvoTecViewFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(BelvoTecV2View view, AnalyticsTracker analyticsManager) {
    // Throws through checkNotNullFromProvides if the builder factory returns null.
    return checkNotNullFromProvides(BelvoTecV2Builder.BelvoTecV2BuilderFactory.viewProvider(view, analyticsManager));
  }
}

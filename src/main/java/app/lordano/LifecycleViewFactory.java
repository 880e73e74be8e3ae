/*
 * Supplies the BaseViewProvider for the LordaNo component. get() reads the view and the analytics
 * tracker from their providers and hands both to LordaNoBuilder.LordaNoModule.viewProvider.
 * LordaNoComponent wraps this factory in DoubleCheck, and that wrapper, not this class, decides
 * whether the result is reused.
 */
package app.lordano;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.view.LordaNoView;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Converts object graph object of type {@link LordaNoView} (a view) to
 * {@link BaseViewProvider} (a view provider).
 */
public final class LifecycleViewFactory implements Factory<BaseViewProvider> {
   public final Provider<LordaNoView> viewProvider;
   public final Provider<AnalyticsTracker> analyticsManagerProvider;

   @Override
   public BaseViewProvider get() {
      return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
   }

   public LifecycleViewFactory(Provider<LordaNoView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
      this.viewProvider = viewProvider;
      this.analyticsManagerProvider = analyticsManagerProvider;
   }

   public static LifecycleViewFactory create(Provider<LordaNoView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
      return new LifecycleViewFactory(viewProvider, analyticsManagerProvider);
   }

   /**
    * Static, so a caller that already holds both objects can build the view provider without a
    * factory. A null result from the module fails at checkNotNullFromProvides instead of reaching
    * the router.
    */
   public static BaseViewProvider viewProvider(LordaNoView view, AnalyticsTracker analyticsManager) {
      return Preconditions.checkNotNullFromProvides(LordaNoBuilder.LordaNoModule.viewProvider(view, analyticsManager));
   }
}

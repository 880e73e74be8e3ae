/*
 * Produces the trip detail BaseViewProvider from the view and the analytics tracker. get() reads
 * both providers on every call and hands the values to the static viewProvider(), which delegates
 * to TripDetailBuilder.TripDetailFactory and checks the result. The component wraps this factory
 * in DoubleCheck and passes it on to the router factory.
 */
package app.dialogs;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripDetailViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<TripDetailView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public TripDetailViewProviderFactory(Provider<TripDetailView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read at get() time, not when the factory is created, and nothing is
    // stored between calls.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static TripDetailViewProviderFactory create(Provider<TripDetailView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new TripDetailViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(TripDetailView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(TripDetailBuilder.TripDetailFactory.viewProvider(view, analyticsManager));
  }
}

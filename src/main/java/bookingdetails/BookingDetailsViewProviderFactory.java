/*
 * Builds the BaseViewProvider for the booking details screen by handing the view and an analytics
 * tracker to the module's viewProvider method and passing the result through
 * checkNotNullFromProvides. get() reads both providers each time it runs. In the component, the
 * tracker provider asks the parent for analyticsManager() only at that moment, and this factory is
 * wrapped in DoubleCheck.
 */
package bookingdetails;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BookingDetailsViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<BookingDetailsView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public BookingDetailsViewProviderFactory(Provider<BookingDetailsView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static BookingDetailsViewProviderFactory create(Provider<BookingDetailsView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new BookingDetailsViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(BookingDetailsView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(BookingDetailsBuilder.BookingDetailsModule.viewProvider(view, analyticsManager));
  }
}

/*
 * Builds the BaseViewProvider for the booking-status view. get reads the view and analytics
 * providers and passes them to BookingStatusModule.viewProvider, which builds the result. A null
 * result is rejected.
 */
package app.bookingstatus2;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.bookingstatus.BookingStatusView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BookingStatusViewFactory implements Factory<BaseViewProvider> {
  public final Provider<BookingStatusView> view;
  
  public final Provider<AnalyticsTracker> analyticsManager;
  
  public BookingStatusViewFactory(Provider<BookingStatusView> view, Provider<AnalyticsTracker> analyticsManager) {
    this.view = view;
    this.analyticsManager = analyticsManager;
  }
  
  @Override
  public BaseViewProvider get() {
    // The analytics provider is read on every call. In the component that means asking the parent
    // again, which throws if the parent returns null.
    return viewProvider(view.get(), analyticsManager.get());
  }
  
  public static BookingStatusViewFactory create(Provider<BookingStatusView> view, Provider<AnalyticsTracker> analyticsManager) {
    return new BookingStatusViewFactory(view, analyticsManager);
  }
  
  public static BaseViewProvider viewProvider(BookingStatusView view, AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(BookingStatusBuilder.BookingStatusModule.viewProvider(view, analyticsManager));
  }
}

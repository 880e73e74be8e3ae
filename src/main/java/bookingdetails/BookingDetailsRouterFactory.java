/*
 * Creates the booking details router from five inputs: the component itself, the view, the
 * wrapping interactor, a navigator and a view provider. get() reads every provider on each call
 * and forwards the values to the module's router method, passing the result through
 * checkNotNullFromProvides. The component wraps this factory in DoubleCheck. The static router
 * method does the same work for a caller that already holds the values.
 */
package bookingdetails;

import app.provider.ScreenStackFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BookingDetailsRouterFactory implements Factory<BookingDetailsRouter> {
  public final Provider<BookingDetailsBuilder.BookingDetailsComponent> subcomponentProvider;

  public final Provider<BookingDetailsView> viewProvider;

  /**
   * In the component this is the interactor injector, so each read builds a new wrapping
   * interactor around the shared one and sets its presenter.
   */
  public final Provider<BookingDetailsInteractor> interactorProvider;

  public final Provider<ScreenStackFactory> navigatorProvider;

  /**
   * Holds a BaseViewProvider, which the component builds from the view and the parent's analytics
   * tracker.
   */
  public final Provider<BaseViewProvider> analyticsProvider;

  public BookingDetailsRouterFactory(
      Provider<BookingDetailsBuilder.BookingDetailsComponent> subcomponentProvider,
      Provider<BookingDetailsView> viewProvider,
      Provider<BookingDetailsInteractor> interactorProvider,
      Provider<ScreenStackFactory> navigatorProvider,
      Provider<BaseViewProvider> analyticsProvider) {
    this.subcomponentProvider = subcomponentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BookingDetailsRouter get() {
    // Reads all five providers, even when only some of them are needed, before the module runs.
    return router(subcomponentProvider.get(), viewProvider.get(), interactorProvider.get(), navigatorProvider.get(), analyticsProvider.get());
  }

  public static BookingDetailsRouterFactory create(
      Provider<BookingDetailsBuilder.BookingDetailsComponent> subcomponentProvider,
      Provider<BookingDetailsView> viewProvider,
      Provider<BookingDetailsInteractor> interactorProvider,
      Provider<ScreenStackFactory> navigatorProvider,
      Provider<BaseViewProvider> analyticsProvider) {
    return new BookingDetailsRouterFactory(subcomponentProvider, viewProvider, interactorProvider, navigatorProvider, analyticsProvider);
  }

  public static BookingDetailsRouter router(
      BookingDetailsBuilder.BookingDetailsComponent subcomponent, BookingDetailsView view,
      BookingDetailsInteractor interactor, ScreenStackFactory navigator,
      BaseViewProvider analytics) {
    return Preconditions.checkNotNullFromProvides(BookingDetailsBuilder.BookingDetailsModule.router(subcomponent, view, interactor, navigator, analytics));
  }
}

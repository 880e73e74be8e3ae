/*
 * Supplies the shared booking details interactor. It pulls the parent dependency, params,
 * completion listener and view from four providers and passes them to the module's
 * providesBookingDetailsInteractorMP. Nothing is cached here: each get() reads all four providers
 * again and asks the module for another result, so a caller that needs a single interactor must
 * wrap this factory, as the component does with DoubleCheck. The module's result goes through
 * checkNotNullFromProvides before it is returned.
 */
package bookingdetails;

import app.bookingdetails.BookingDetailsParams;
import app.bookingdetails.Completion;

import com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.review.checkout.bookingdetails.BookingDetailsInteractor;

public final class BookingDetailsInteractorProvider implements Factory<BookingDetailsInteractor> {
  public final Provider<BookingDetailsBuilder.BookingDetailsDependency> parentComponentProvider;

  public final Provider<BookingDetailsParams> paramsProvider;

  public final Provider<Completion> listenerProvider;

  public final Provider<BookingDetailsView> viewProvider;

  public BookingDetailsInteractorProvider(
      Provider<BookingDetailsBuilder.BookingDetailsDependency> parentComponentProvider,
      Provider<BookingDetailsParams> paramsProvider, Provider<Completion> listenerProvider,
      Provider<BookingDetailsView> viewProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BookingDetailsInteractor get() {
    // The providers are read left to right; if one of them throws, the providers after it are
    // never read and the module is not called.
    return providesBookingDetailsInteractorMP(parentComponentProvider.get(), paramsProvider.get(), listenerProvider.get(), viewProvider.get());
  }

  public static BookingDetailsInteractorProvider create(
      Provider<BookingDetailsBuilder.BookingDetailsDependency> parentComponentProvider,
      Provider<BookingDetailsParams> paramsProvider, Provider<Completion> listenerProvider,
      Provider<BookingDetailsView> viewProvider) {
    return new BookingDetailsInteractorProvider(parentComponentProvider, paramsProvider, listenerProvider, viewProvider);
  }

  public static BookingDetailsInteractor providesBookingDetailsInteractorMP(
      BookingDetailsBuilder.BookingDetailsDependency parentComponent,
      BookingDetailsParams params, Completion listener, BookingDetailsView viewParam) {
    return Preconditions.checkNotNullFromProvides(BookingDetailsBuilder.BookingDetailsModule.providesBookingDetailsInteractorMP(parentComponent, params, listener, viewParam));
  }
}

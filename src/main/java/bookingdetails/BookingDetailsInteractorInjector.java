/*
 * Produces this package's BookingDetailsInteractor by taking the shared interactor from one
 * provider, wrapping it in a new instance and then setting the presenter from a second provider.
 * get() builds a new wrapper on every call, so any caching has to happen in the caller. create()
 * builds the factory from providers, and newInstance() builds only the bare wrapper, with no
 * presenter set.
 */
package bookingdetails;

import rib.PresenterInjector;
import app.bookingdetails2.DismissableDialogView;

import com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsInteractor;

import inject.Factory;
import inject.Provider;

public final class BookingDetailsInteractorInjector implements Factory<BookingDetailsInteractor> {
  public final Provider<in.porter.customerapp.shared.review.checkout.bookingdetails.BookingDetailsInteractor> interactorProvider;

  public final Provider<DismissableDialogView> presenterProvider;

  public BookingDetailsInteractorInjector(
      Provider<in.porter.customerapp.shared.review.checkout.bookingdetails.BookingDetailsInteractor> interactorProvider,
      Provider<DismissableDialogView> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BookingDetailsInteractor get() {
    BookingDetailsInteractor instance = newInstance(interactorProvider.get());
    // The presenter is set after construction, so get() returns the instance only after
    // injectPresenter has run on it.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static BookingDetailsInteractorInjector create(
      Provider<in.porter.customerapp.shared.review.checkout.bookingdetails.BookingDetailsInteractor> interactorProvider,
      Provider<DismissableDialogView> presenterProvider) {
    return new BookingDetailsInteractorInjector(interactorProvider, presenterProvider);
  }

  public static BookingDetailsInteractor newInstance(
      in.porter.customerapp.shared.review.checkout.bookingdetails.BookingDetailsInteractor interactor) {
    return new BookingDetailsInteractor(interactor);
  }
}

/*
 * Builds a BookingStatusRouter from five providers. get reads each provider once, in argument
 * order, and passes the values to the static router method. That method delegates construction to
 * BookingStatusModule.router and rejects a null result. create is a static shorthand for the
 * constructor. The static router method also lets a caller that already holds plain values build a
 * router without providers.
 */
package app.bookingstatus2;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.BookingStatusBinding;

import com.zenrevan.android.customerapp.loggedin.booking.bookingstatus.BoookingStatusInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BookingStatusRouterFactory implements Factory<BookingStatusRouter> {
  public final Provider<BookingStatusBuilder.BookingStatusComponent> component;
  
  public final Provider<BookingStatusBinding> bindingView;
  
  public final Provider<BoookingStatusInteractor> interactor;
  
  /**
   * The component fills this with its parent-backed element factory provider, so reading it can
   * fail if the parent returns null.
   */
  public final Provider<ElemWrapperFactory> parentListener;
  
  public final Provider<BaseViewProvider> view;
  
  public BookingStatusRouterFactory(Provider<BookingStatusBuilder.BookingStatusComponent> component, Provider<BookingStatusBinding> bindingView, Provider<BoookingStatusInteractor> interactor, Provider<ElemWrapperFactory> parentListener, Provider<BaseViewProvider> view) {
    this.component = component;
    this.bindingView = bindingView;
    this.interactor = interactor;
    this.parentListener = parentListener;
    this.view = view;
  }
  
  @Override
  public BookingStatusRouter get() {
    // Every call reads all five providers again and asks the module for a new router. Any sharing
    // of a router between calls depends on the provider that wraps this factory.
    return router(component.get(), bindingView.get(), interactor.get(), parentListener.get(), view.get());
  }
  
  public static BookingStatusRouterFactory create(Provider<BookingStatusBuilder.BookingStatusComponent> component, Provider<BookingStatusBinding> bindingView, Provider<BoookingStatusInteractor> interactor, Provider<ElemWrapperFactory> parentListener, Provider<BaseViewProvider> view) {
    return new BookingStatusRouterFactory(component, bindingView, interactor, parentListener, view);
  }
  
  public static BookingStatusRouter router(BookingStatusBuilder.BookingStatusComponent component, BookingStatusBinding bindingView, BoookingStatusInteractor interactor, ElemWrapperFactory parentListener, BaseViewProvider view) {
    // A null router from the module throws here instead of being passed to the caller.
    return Preconditions.checkNotNullFromProvides(BookingStatusBuilder.BookingStatusModule.router(component, bindingView, interactor, parentListener, view));
  }
}

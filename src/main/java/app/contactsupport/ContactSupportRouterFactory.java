/*
 * Builds a ContactSupportRouter from five providers. get() reads one value from each provider in
 * the order component, view, interactor, stack, viewModel. It then hands them to the static router
 * method, which delegates to ContactSupportStatics.router and passes the result through
 * checkNotNullFromProvides. create is a static way to obtain a factory. Nothing is resolved until
 * get() is called, and each get() asks every provider again.
 */
package app.contactsupport;

import static inject.Preconditions.checkNotNullFromProvides;

import app.contactsupport.ContactSupportBuilder.ContactSupportComponent;
import app.contactsupport.ContactSupportBuilder.ContactSupportStatics;

import app.provider.ScreenStackFactory;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.ContactSupportInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.view.ContactSupportView;

@SuppressWarnings("all")
public final class ContactSupportRouterFactory implements Factory<ContactSupportRouter> {
  public final Provider<ContactSupportComponent> component;

  public final Provider<ContactSupportView> view;

  public final Provider<ContactSupportInteractor> interactor;

  public final Provider<ScreenStackFactory> stack;

  public final Provider<BaseViewProvider> viewModel;

  public ContactSupportRouterFactory(Provider<ContactSupportComponent> component,
      Provider<ContactSupportView> view, Provider<ContactSupportInteractor> interactor,
      Provider<ScreenStackFactory> stack, Provider<BaseViewProvider> viewModel) {
    this.component = component;
    this.view = view;
    this.interactor = interactor;
    this.stack = stack;
    this.viewModel = viewModel;
  }

  @Override
  public ContactSupportRouter get() {
    // Providers are read at call time rather than at construction, so a provider that yields a new
    // object on each call gives every router built here fresh arguments.
    return router(component.get(), view.get(), interactor.get(), stack.get(), viewModel.get());
  }

  public static ContactSupportRouterFactory create(Provider<ContactSupportComponent> component,
      Provider<ContactSupportView> view, Provider<ContactSupportInteractor> interactor,
      Provider<ScreenStackFactory> stack, Provider<BaseViewProvider> viewModel) {
    return new ContactSupportRouterFactory(component, view, interactor, stack, viewModel);
  }

  /**
   * Usable when the five arguments are already in hand; it adds nothing to
   * ContactSupportStatics.router except the checkNotNullFromProvides step applied to the returned
   * router.
   */
  public static ContactSupportRouter router(ContactSupportComponent component,
      ContactSupportView view, ContactSupportInteractor interactor, ScreenStackFactory stack,
      BaseViewProvider viewModel) {
    return checkNotNullFromProvides(ContactSupportStatics.router(component, view, interactor, stack, viewModel));
  }
}

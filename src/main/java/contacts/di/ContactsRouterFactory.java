/*
 * Supplies the ContactsRouter by gathering the component, the ContactsView, a ContactsInteractor,
 * an ElemWrapperFactory and a BaseViewProvider and passing them to
 * ContactsBuilder.ContactsModule.router. The result goes through
 * Preconditions.checkNotNullFromProvides. get() resolves all five providers on every call. Whether
 * the router shares its interactor or view with other consumers is therefore decided by the
 * providers handed to create, not here.
 */
package contacts.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.contacts.ContactsInteractor;

import in.porter.kmputils.flux.components.contacts.ContactsView;

public final class ContactsRouterFactory implements Factory<ContactsRouter> {
  public final Provider<ContactsBuilder.ContactsComponent> componentProvider;
  public final Provider<ContactsView> viewProvider;
  /**
   * In the component this is the unwrapped ContactsInteractorFactory2, so each get() here builds a
   * fresh interactor with its presenter already injected.
   */
  public final Provider<ContactsInteractor> interactorProvider;
  /**
   * Receives a ScreenFactory in the component, built from the parent's ProvidedStackFactory.
   */
  public final Provider<ElemWrapperFactory> parentRouterProvider;
  public final Provider<BaseViewProvider> dependencyProvider;
  public ContactsRouterFactory(Provider<ContactsBuilder.ContactsComponent> componentProvider,
      Provider<ContactsView> viewProvider, Provider<ContactsInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> dependencyProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.parentRouterProvider = parentRouterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ContactsRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), parentRouterProvider.get(), dependencyProvider.get());
  }

  public static ContactsRouterFactory create(
      Provider<ContactsBuilder.ContactsComponent> componentProvider,
      Provider<ContactsView> viewProvider, Provider<ContactsInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> dependencyProvider) {
    return new ContactsRouterFactory(componentProvider, viewProvider, interactorProvider, parentRouterProvider, dependencyProvider);
  }

  /**
   * Static entry for making the module call with ready instances instead of providers.
   */
  public static ContactsRouter router(ContactsBuilder.ContactsComponent component, ContactsView view,
      ContactsInteractor interactor, ElemWrapperFactory parentRouter,
      BaseViewProvider dependency) {
    return Preconditions.checkNotNullFromProvides(ContactsBuilder.ContactsModule.router(component, view, interactor, parentRouter, dependency));
  }
}

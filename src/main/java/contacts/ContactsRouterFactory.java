/*
 * Produces a ContactsRouter. It reads the interactor component, the ContactsView and the
 * ContactsInteractor from their providers and delegates to ContactsModule.router, whose null
 * result is not passed on. In DaggerContactsComponent the component provider yields that component
 * itself and the interactor provider is cached, so the router shares the one interactor the
 * component holds.
 */
package contacts;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import in.porter.kmputils.flux.components.contacts.ContactsInteractor;
import in.porter.kmputils.flux.components.contacts.ContactsView;

public final class ContactsRouterFactory implements Factory<ContactsRouter> {
  public final Provider<ContactsBuilder.ContactsInteractorComponent> componentProvider;

  public final Provider<ContactsView> viewProvider;

  public final Provider<ContactsInteractor> interactorProvider;

  public ContactsRouterFactory(Provider<ContactsBuilder.ContactsInteractorComponent> componentProvider,
      Provider<ContactsView> viewProvider, Provider<ContactsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContactsRouter get() {
    // All three providers are read on every call, and caching is left to whatever wraps this
    // factory.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ContactsRouterFactory create(
      Provider<ContactsBuilder.ContactsInteractorComponent> componentProvider,
      Provider<ContactsView> viewProvider,
      Provider<ContactsInteractor> interactorProvider) {
    return new ContactsRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static, so a router can be built from ready values without providers.
   */
  public static ContactsRouter router(ContactsBuilder.ContactsInteractorComponent component,
      ContactsView view, ContactsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ContactsModule.router(component, view, interactor));
  }
}

/*
 * Builds ContactsInteractor instances. get takes a ContactsInteractorMP from the first provider
 * and wraps it through newInstance. It then injects the ContactSelectionStreams from the second
 * provider as the presenter before returning.
 */
package contacts;

import app.contacts3.ContactSelectionStreams;
import rib.PresenterInjector;
import inject.Factory;
import inject.Provider;
import in.porter.kmputils.flux.components.contacts.ContactsInteractor;
import in.porter.kmputils.flux.components.contacts.ContactsInteractorMP;

public final class ContactsInteractorFactory2 implements Factory<ContactsInteractor> {
  public final Provider<ContactsInteractorMP> interactorMPProvider;

  public final Provider<ContactSelectionStreams> presenterProvider;

  public ContactsInteractorFactory2(Provider<ContactsInteractorMP> interactorMPProvider,
      Provider<ContactSelectionStreams> presenterProvider) {
    this.interactorMPProvider = interactorMPProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContactsInteractor get() {
    ContactsInteractor instance = newInstance(interactorMPProvider.get());
    // The presenter is set only after construction, so until this line the interactor has none.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ContactsInteractorFactory2 create(Provider<ContactsInteractorMP> interactorMPProvider,
      Provider<ContactSelectionStreams> presenterProvider) {
    return new ContactsInteractorFactory2(interactorMPProvider, presenterProvider);
  }

  /**
   * Constructs without any presenter injection, so a caller using this directly must inject the
   * presenter itself, as get does.
   */
  public static ContactsInteractor newInstance(ContactsInteractorMP interactorMP) {
    return new ContactsInteractor(interactorMP);
  }
}

/*
 * Builds a ContactsInteractor: get() constructs it from a ContactsInteractorMP and then sets its
 * presenter to a ContactSelectionStreams, taking both from the two providers on each call.
 */
package contacts.di;

import app.contacts3.ContactSelectionStreams;
import inject.Factory;
import inject.Provider;
import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.review.contacts.ContactsInteractor;

import in.porter.kmputils.flux.components.contacts.ContactsInteractorMP;

public final class ContactsInteractorFactory2 implements Factory<ContactsInteractor> {
  public final Provider<ContactsInteractorMP> interactorMpProvider;
  public final Provider<ContactSelectionStreams> presenterProvider;
  public ContactsInteractorFactory2(Provider<ContactsInteractorMP> interactorMpProvider,
      Provider<ContactSelectionStreams> presenterProvider) {
    this.interactorMpProvider = interactorMpProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContactsInteractor get() {
    ContactsInteractor instance = newInstance(interactorMpProvider.get());
    // Injection runs after construction, so the constructor cannot rely on the presenter being
    // set. Callers of newInstance alone get an interactor with no presenter set.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ContactsInteractorFactory2 create(
      Provider<ContactsInteractorMP> interactorMpProvider,
      Provider<ContactSelectionStreams> presenterProvider) {
    return new ContactsInteractorFactory2(interactorMpProvider, presenterProvider);
  }

  /**
   * Static, so an interactor can be built from a ready instance without a factory object; it only
   * constructs and does not inject.
   */
  public static ContactsInteractor newInstance(ContactsInteractorMP interactorMp) {
    return new ContactsInteractor(interactorMp);
  }
}

/*
 * Supplies the ContactsInteractorMP by taking the screen params, picker listener, parent
 * dependencies, ContactsFetcher and ContactSelectionStreams from five providers. It hands them in
 * that order to ContactsBuilder.ContactsModule.provideContactsInteractorMP. get() delegates to the
 * static provideContactsInteractorMP, which wraps the module's result in
 * Preconditions.checkNotNullFromProvides, so the module method alone decides how the interactor is
 * built. Each get() asks every provider again, so any reuse of instances depends on the providers
 * passed to create.
 */
package contacts.di;

import contacts.ContactPickerListener;
import contacts.ContactsParams;

import app.contacts.ContactsFetcher;
import app.contacts3.ContactSelectionStreams;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import in.porter.kmputils.flux.components.contacts.ContactsInteractorMP;

public final class ContactsInteractorMPFactory implements Factory<ContactsInteractorMP> {
  public final Provider<ContactsParams> paramsProvider;
  public final Provider<ContactPickerListener> listenerProvider;
  /**
   * Holds the outer graph's ContactsDependencies, which the module method receives unchanged.
   */
  public final Provider<ContactsBuilder.ContactsDependencies> parentComponentProvider;
  /**
   * dependencyProvider feeds the ContactsFetcher argument and presenterProvider feeds the
   * ContactSelectionStreams argument. In the component, these are the view-model provider and the
   * builder's view instance.
   */
  public final Provider<ContactsFetcher> dependencyProvider;
  public final Provider<ContactSelectionStreams> presenterProvider;
  public ContactsInteractorMPFactory(Provider<ContactsParams> paramsProvider,
      Provider<ContactPickerListener> listenerProvider,
      Provider<ContactsBuilder.ContactsDependencies> parentComponentProvider,
      Provider<ContactsFetcher> dependencyProvider,
      Provider<ContactSelectionStreams> presenterProvider) {
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContactsInteractorMP get() {
    return provideContactsInteractorMP(paramsProvider.get(), listenerProvider.get(), parentComponentProvider.get(), dependencyProvider.get(), presenterProvider.get());
  }

  public static ContactsInteractorMPFactory create(Provider<ContactsParams> paramsProvider,
      Provider<ContactPickerListener> listenerProvider,
      Provider<ContactsBuilder.ContactsDependencies> parentComponentProvider,
      Provider<ContactsFetcher> dependencyProvider,
      Provider<ContactSelectionStreams> presenterProvider) {
    return new ContactsInteractorMPFactory(paramsProvider, listenerProvider, parentComponentProvider, dependencyProvider, presenterProvider);
  }

  public static ContactsInteractorMP provideContactsInteractorMP(ContactsParams params,
      ContactPickerListener listener, ContactsBuilder.ContactsDependencies parentComponent,
      ContactsFetcher dependency, ContactSelectionStreams presenter) {
    return Preconditions.checkNotNullFromProvides(ContactsBuilder.ContactsModule.provideContactsInteractorMP(params, listener, parentComponent, dependency, presenter));
  }
}

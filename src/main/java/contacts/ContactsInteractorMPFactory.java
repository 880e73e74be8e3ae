/*
 * Supplies a ContactsInteractorMP. Each get reads a parent component, a ContactSelectionStreams
 * presenter, a ContactsDependency and a ContactsFetcher from four providers and hands them to
 * ContactsModule.provideContactsInteractorMP. The providers are read afresh on every get, so any
 * reuse of instances comes from the providers themselves, for example the DoubleCheck and
 * InstanceFactory providers passed in by DaggerContactsComponent.
 */
package contacts;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import in.porter.kmputils.flux.components.contacts.ContactsInteractorMP;
import app.contacts.ContactsFetcher;
import app.contacts3.ContactSelectionStreams;

public final class ContactsInteractorMPFactory implements Factory<ContactsInteractorMP> {
  public final Provider<ContactsBuilder.ContactsParentComponent> parentComponentProvider;

  public final Provider<ContactSelectionStreams> presenterProvider;

  public final Provider<ContactsDependency> sharedDependencyProvider;

  public final Provider<ContactsFetcher> resolverProvider;

  public ContactsInteractorMPFactory(
      Provider<ContactsBuilder.ContactsParentComponent> parentComponentProvider,
      Provider<ContactSelectionStreams> presenterProvider,
      Provider<ContactsDependency> sharedDependencyProvider,
      Provider<ContactsFetcher> resolverProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ContactsInteractorMP get() {
    // The argument order must follow the parameters of provideContactsInteractorMP. All four types
    // differ, so a swap fails to compile rather than misrouting a value.
    return provideContactsInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), resolverProvider.get());
  }

  public static ContactsInteractorMPFactory create(
      Provider<ContactsBuilder.ContactsParentComponent> parentComponentProvider,
      Provider<ContactSelectionStreams> presenterProvider,
      Provider<ContactsDependency> sharedDependencyProvider,
      Provider<ContactsFetcher> resolverProvider) {
    return new ContactsInteractorMPFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, resolverProvider);
  }

  /**
   * Static, so a caller that already holds the four values can build the interactor without any
   * providers.
   */
  public static ContactsInteractorMP provideContactsInteractorMP(
      ContactsBuilder.ContactsParentComponent parentComponent, ContactSelectionStreams presenter,
      ContactsDependency sharedDependency, ContactsFetcher resolver) {
    // The module's result goes through checkNotNullFromProvides, so a null from the module is not
    // passed on as a valid interactor.
    return Preconditions.checkNotNullFromProvides(ContactsModule.provideContactsInteractorMP(parentComponent, presenter, sharedDependency, resolver));
  }
}

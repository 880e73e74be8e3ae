/*
 * Assembles ContactsProviderImpl from four providers: a ContactsPermissionRequest, a
 * PermissionRequester, a ValidateMobile and a ContactsLoader. On each call, get resolves the four
 * providers in declaration order and passes the values to newInstance. newInstance calls the
 * ContactsProviderImpl constructor with them in that same order. create wraps this class's
 * constructor so the injection framework can build the factory from providers it already has.
 */
package app.contacts;

import app.phone.ValidateMobile;
import app.permission2.PermissionRequester;

public final class ContactsViewModelFactory implements inject.Factory<ContactsProviderImpl> {
    /**
     * The field names do not match the types they carry: repository yields the permission request,
     * scheduler the permission requester and logger the mobile validator.
     */
    public final inject.Provider<ContactsPermissionRequest> repository;
    public final inject.Provider<PermissionRequester> scheduler;
    public final inject.Provider<ValidateMobile> logger;
    public final inject.Provider<ContactsLoader> contactsLoader;

    @Override
    public ContactsProviderImpl get() {
        // Arguments are positional and all four types differ, so putting them out of order fails
        // to compile instead of mixing up dependencies at run time.
        return newInstance(
                ContactsViewModelFactory.this.repository.get(),
                ContactsViewModelFactory.this.scheduler.get(),
                ContactsViewModelFactory.this.logger.get(),
                ContactsViewModelFactory.this.contactsLoader.get()
        );
    }
      
  public ContactsViewModelFactory(
          inject.Provider<ContactsPermissionRequest> repository,
          inject.Provider<PermissionRequester> scheduler,
          inject.Provider<ValidateMobile> logger,
          inject.Provider<ContactsLoader> contactsLoader) {
    this.repository = repository;
    this.scheduler = scheduler;
    this.logger = logger;
    this.contactsLoader = contactsLoader;
  }

  public static ContactsViewModelFactory create(
          inject.Provider<ContactsPermissionRequest> repository,
          inject.Provider<PermissionRequester> scheduler,
          inject.Provider<ValidateMobile> logger,
          inject.Provider<ContactsLoader> contactsLoader) {
    return new ContactsViewModelFactory(repository, scheduler, logger, contactsLoader);
  }

  public static ContactsProviderImpl newInstance(
          ContactsPermissionRequest repository,
          PermissionRequester scheduler,
          ValidateMobile logger,
          ContactsLoader contactsLoader) {
    return new ContactsProviderImpl(repository, scheduler, logger, contactsLoader); 
  }
}

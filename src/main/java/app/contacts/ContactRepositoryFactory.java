/*
 * Supplies a new ContactsPermissionRequest from every get or newInstance call. The factory holds
 * no dependencies, so create returns the single instance kept in Holder instead of building a new
 * factory.
 */
package app.contacts;

public final class ContactRepositoryFactory implements inject.Factory<ContactsPermissionRequest> {
    @Override
    public final ContactsPermissionRequest get() {
        return newInstance();
    }
      
  public static ContactRepositoryFactory create() {
    return ContactRepositoryFactory.Holder.INSTANCE;
  }

  public static ContactsPermissionRequest newInstance() {
    return new ContactsPermissionRequest();
  }

  // Holds the shared factory instance.
  public static final class Holder {
    public static final ContactRepositoryFactory INSTANCE = new ContactRepositoryFactory();
  }
}

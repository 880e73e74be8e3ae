/*
 * Supplies a new ContactsQuery from every get or newInstance call. The factory needs no inputs, so
 * create returns the single instance kept in Holder.
 */
package app.contacts;

public final class ContactsFactory implements inject.Factory<ContactsQuery> {
    @Override
    public final ContactsQuery get() {
        return newInstance();
    }
      
  public static ContactsFactory create() {
    return ContactsFactory.Holder.INSTANCE;
  }

  public static ContactsQuery newInstance() {
    return new ContactsQuery(); 
  }

  // Holds the shared factory instance.
  public static final class Holder {
    public static final ContactsFactory INSTANCE = new ContactsFactory();
  }
}

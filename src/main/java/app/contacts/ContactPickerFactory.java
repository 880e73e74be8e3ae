/*
 * Builds ContactsLoaderFetcher objects for the injection framework. Each call to get pulls a
 * Context, an AppCompatActivity and a ContactQuery from the three stored providers and passes them
 * to newInstance, which calls the constructor. create is a static wrapper around this class's
 * constructor, and newInstance can be called directly when the three values are already at hand.
 */
package app.contacts;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public final class ContactPickerFactory implements inject.Factory<ContactsLoaderFetcher> {
    public final inject.Provider<Context> context;
    public final inject.Provider<AppCompatActivity> activity;
    public final inject.Provider<ContactQuery> query;

    @Override
    public ContactsLoaderFetcher get() {
        // Every call asks each provider again, so the providers' own scoping decides whether two
        // fetchers share the same activity or query.
        return newInstance(
                ContactPickerFactory.this.context.get(),
                ContactPickerFactory.this.activity.get(),
                ContactPickerFactory.this.query.get()
        );
    }
      
  public ContactPickerFactory(
          inject.Provider<Context> context,
          inject.Provider<AppCompatActivity> activity,
          inject.Provider<ContactQuery> query) {
    this.context = context;
    this.activity = activity;
    this.query = query;
  }

  public static ContactPickerFactory create(
          inject.Provider<Context> context,
          inject.Provider<AppCompatActivity> activity,
          inject.Provider<ContactQuery> query) {
    return new ContactPickerFactory(context, activity, query);
  }

  public static ContactsLoaderFetcher newInstance(
          Context context,
          AppCompatActivity activity,
          ContactQuery query) {
    return new ContactsLoaderFetcher(context, activity, query); 
  }
}

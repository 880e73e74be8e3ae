/*
 * Produces a BaseViewProvider. get() reads the view and the analytics tracker from their providers
 * and passes them to viewProvider, which delegates to ContactSupportStatics.viewProvider and
 * returns the result through checkNotNullFromProvides.
 */
package app.contactsupport;

import static inject.Preconditions.checkNotNullFromProvides;

import analytics2.AnalyticsTracker;

import app.contactsupport.ContactSupportBuilder.ContactSupportStatics;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.view.ContactSupportView;

@SuppressWarnings("all")
public final class ContactSupportViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<ContactSupportView> view;

  public final Provider<AnalyticsTracker> analyticsManager;

  public ContactSupportViewProviderFactory(Provider<ContactSupportView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    this.view = view;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read anew on every call. DaggerContactSupportComponent wraps this factory
    // in DoubleCheck.provider and reaches it only through that wrapper.
    return viewProvider(view.get(), analyticsManager.get());
  }

  public static ContactSupportViewProviderFactory create(Provider<ContactSupportView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    return new ContactSupportViewProviderFactory(view, analyticsManager);
  }

  public static BaseViewProvider viewProvider(ContactSupportView view,
      AnalyticsTracker analyticsManager) {
    return checkNotNullFromProvides(ContactSupportStatics.viewProvider(view, analyticsManager));
  }
}

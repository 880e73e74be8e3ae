/*
 * Supplies the screen's BaseViewProvider by passing the ContactsView, an AnalyticsTracker and the
 * ContactsParams to ContactsBuilder.ContactsModule.viewProvider, requiring a non-null result via
 * Preconditions.checkNotNullFromProvides. get() resolves the three providers each time it runs.
 * The component wraps this factory in DoubleCheck and hands it to ContactsRouterFactory as the
 * router's BaseViewProvider input.
 */
package contacts.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;
import contacts.ContactsParams;

import in.porter.kmputils.flux.components.contacts.ContactsView;

public final class ContactsViewFactory implements Factory<BaseViewProvider> {
  public final Provider<ContactsView> viewProvider;
  /**
   * In the component this reads analyticsManager() from the parent dependencies on each get().
   */
  public final Provider<AnalyticsTracker> analyticsProvider;
  public final Provider<ContactsParams> paramsProvider;
  public ContactsViewFactory(Provider<ContactsView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ContactsParams> paramsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsProvider.get(), paramsProvider.get());
  }

  public static ContactsViewFactory create(Provider<ContactsView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ContactsParams> paramsProvider) {
    return new ContactsViewFactory(viewProvider, analyticsProvider, paramsProvider);
  }

  public static BaseViewProvider viewProvider(ContactsView view, AnalyticsTracker analytics,
      ContactsParams params) {
    return Preconditions.checkNotNullFromProvides(ContactsBuilder.ContactsModule.viewProvider(view, analytics, params));
  }
}

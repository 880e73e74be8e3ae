/*
 * Wires the contacts screen from four caller-supplied values (the ContactsView, ContactsParams,
 * ContactPickerListener and parent ContactsDependencies) into a ContactsRouter. The builder
 * collects them, and build() passes them to ContactsRouterComponentImpl, whose constructor chains
 * providers. Data flows from context, activity and a ContactQuery into a ContactsLoader, then a
 * ContactsFetcher, a ContactsInteractorMP, a ContactsInteractor and finally the router.
 * Parent-side objects come through small adapters that call a parent accessor per get().
 * contactsRouter() returns the router, and inject() sets the presenter on an interactor built
 * elsewhere.
 */
package contacts.di;

import app.contacts.ContactPickerFactory;
import app.contacts.ContactQuery;
import app.contacts.ContactRepositoryFactory;
import app.contacts.ContactsFactory;
import app.contacts.ContactsFetcher;
import app.contacts.ContactsLoader;
import app.contacts.ContactsViewModelFactory;
import app.contacts3.ContactSelectionStreams;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import app.phone.ValidateMobile;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;
import contacts.ContactPickerListener;
import contacts.ContactsParams;
import rib.PresenterInjector;
import app.permission2.PermissionRequester;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.loggedin.review.contacts.ContactsInteractor;

import in.porter.kmputils.flux.components.contacts.ContactsInteractorMP;
import in.porter.kmputils.flux.components.contacts.ContactsView;

public final class DaggerContactsRouterComponent {

  public static ContactsBuilder.ContactsComponent.Builder builder() {
    return new ContactsRouterComponentBuilderImpl();
  }

  public static final class ContactsRouterComponentBuilderImpl implements ContactsBuilder.ContactsComponent.Builder {
    public ContactsView view;

    public ContactPickerListener listener;

    public ContactsBuilder.ContactsDependencies parentComponent;

    public ContactsParams params;

    @Override
    public ContactsRouterComponentBuilderImpl view(ContactsView view) {
      // Each setter passes its argument through Preconditions.checkNotNull and returns this, so
      // calls chain in any order.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ContactsRouterComponentBuilderImpl listener(ContactPickerListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public ContactsRouterComponentBuilderImpl parentComponent(
        ContactsBuilder.ContactsDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ContactsRouterComponentBuilderImpl params(ContactsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public ContactsBuilder.ContactsComponent build() {
      // All four values go through checkBuilderRequirement here; the component constructor itself
      // does no null checks.
      Preconditions.checkBuilderRequirement(view, ContactsView.class);
      Preconditions.checkBuilderRequirement(params, ContactsParams.class);
      Preconditions.checkBuilderRequirement(listener, ContactPickerListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContactsBuilder.ContactsDependencies.class);
      return new ContactsRouterComponentImpl(parentComponent, view, params, listener);
    }
  }

  public static final class ContactsRouterComponentImpl implements ContactsBuilder.ContactsComponent {
    /**
     * Serves the builder's ContactsView both to the router and to ContactsViewFactory, and through
     * viewProvider as the ContactSelectionStreams.
     */
    public final Factory viewFactory;

    public final PermissionCheckerProvider permissionCheckerProvider;

    public final MobileValidatorProvider mobileValidatorProvider;

    public final ContextProvider contextProvider;

    public final ActivityProvider activityProvider;

    /**
     * These three hold the ContactQuery, the ContactsLoader and the ContactsFetcher in that order;
     * follow the types rather than the field names when tracing.
     */
    public final Provider<ContactQuery> dependencyProvider;

    public final Provider<ContactsLoader> interactorProvider;

    public final Provider<ContactsFetcher> presenterProvider;

    /**
     * Serves this component itself to the router factory.
     */
    public final Factory componentFactory;

    public final Factory paramsFactory;

    public final Factory listenerFactory;

    public final Factory parentComponentFactory;

    public final Provider<ContactsInteractorMP> interactorMpProvider;

    /**
     * Wraps the same viewFactory that holds the builder's view, typed as ContactSelectionStreams;
     * it supplies the presenter for every ContactsInteractor.
     */
    public final Provider<ContactSelectionStreams> viewProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() runs ContactsInteractorFactory2.get and builds a
     * new ContactsInteractor.
     */
    public final ContactsInteractorFactory2 interactorFactory;

    public final ScreenFactory screenFactory;

    public final Provider<BaseViewProvider> contactsViewProvider;

    public final Provider<ContactsRouter> contactsRouterProvider;

    public ContactsRouterComponentImpl(ContactsBuilder.ContactsDependencies parentComponent,
        ContactsView viewParam, ContactsParams paramsParam, ContactPickerListener listenerParam) {

      // Fields are final and each later line reads providers assigned above it, so the statements
      // must stay in dependency order. For example, interactorMpProvider needs paramsFactory,
      // listenerFactory, parentComponentFactory, presenterProvider and viewProvider already set.
      this.viewFactory = InstanceFactory.create(viewParam);
      this.viewProvider = DoubleCheck.provider(viewFactory);
      // Captures the component under construction; the router can only be requested through
      // contactsRouter(), after this constructor has returned.
      this.componentFactory = InstanceFactory.create(this);
      this.paramsFactory = InstanceFactory.create(paramsParam);
      this.listenerFactory = InstanceFactory.create(listenerParam);
      this.parentComponentFactory = InstanceFactory.create(parentComponent);
      // These adapters only store parentComponent and defer each parent accessor call until their
      // own get() runs.
      this.permissionCheckerProvider = new PermissionCheckerProvider(parentComponent);
      this.mobileValidatorProvider = new MobileValidatorProvider(parentComponent);
      this.contextProvider = new ContextProvider(parentComponent);
      this.activityProvider = new ActivityProvider(parentComponent);
      this.dependencyProvider = DoubleCheck.provider((Provider) ContactsFactory.create());
      this.interactorProvider = DoubleCheck.provider((Provider) ContactPickerFactory.create(contextProvider, activityProvider, dependencyProvider));
      // ContactRepositoryFactory.create() goes in unwrapped, while the loader, fetcher and query
      // providers around it are wrapped in DoubleCheck.
      this.presenterProvider = DoubleCheck.provider((Provider) ContactsViewModelFactory.create(ContactRepositoryFactory.create(), permissionCheckerProvider, mobileValidatorProvider, interactorProvider));
      // Arguments follow ContactsInteractorMPFactory's order: params, listener, parent
      // dependencies, the ContactsFetcher as its dependency, then the view as its
      // ContactSelectionStreams.
      this.interactorMpProvider = DoubleCheck.provider(ContactsInteractorMPFactory.create(paramsFactory, listenerFactory, parentComponentFactory, presenterProvider, viewProvider));
      this.interactorFactory = ContactsInteractorFactory2.create(interactorMpProvider, viewProvider);
      this.screenFactory = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.contactsViewProvider = DoubleCheck.provider(ContactsViewFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent), paramsFactory));
      // Assembled last because it needs componentFactory, viewFactory, interactorFactory,
      // screenFactory and contactsViewProvider.
      this.contactsRouterProvider = DoubleCheck.provider(ContactsRouterFactory.create(componentFactory, viewFactory, interactorFactory, screenFactory, contactsViewProvider));
    }

    @Override
    public void inject(ContactsInteractor interactor) {
      // Gives an interactor built outside this graph its presenter from viewProvider, the same
      // source ContactsInteractorFactory2.get uses.
      PresenterInjector.injectPresenter(interactor, viewProvider.get());
    }

    @Override
    public ContactsRouter contactsRouter() {
      return contactsRouterProvider.get();
    }

    public static final class PermissionCheckerProvider implements Provider<PermissionRequester> {
      public final ContactsBuilder.ContactsDependencies parentComponent;

      public PermissionCheckerProvider(ContactsBuilder.ContactsDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PermissionRequester get() {
        // Each adapter calls one accessor on the stored ContactsDependencies per get() and passes
        // the result through checkNotNullFromComponent.
        return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
      }
    }

    public static final class MobileValidatorProvider implements Provider<ValidateMobile> {
      public final ContactsBuilder.ContactsDependencies parentComponent;

      public MobileValidatorProvider(ContactsBuilder.ContactsDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ValidateMobile get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final ContactsBuilder.ContactsDependencies parentComponent;

      public ContextProvider(ContactsBuilder.ContactsDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    public static final class ActivityProvider implements Provider<AppCompatActivity> {
      public final ContactsBuilder.ContactsDependencies parentComponent;

      public ActivityProvider(ContactsBuilder.ContactsDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppCompatActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ContactsBuilder.ContactsDependencies parentComponent;

      public ViewElemFactoryProvider(ContactsBuilder.ContactsDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        // Used only to build screenFactory for the router.
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final ContactsBuilder.ContactsDependencies parentComponent;

      public AnalyticsManagerProvider(ContactsBuilder.ContactsDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}

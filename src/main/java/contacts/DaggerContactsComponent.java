/*
 * Assembles the object graph for the contacts screen. A caller gets a builder, supplies the parent
 * component, the shared ContactsDependency and the ContactsView, and calls build.
 * ContactsComponentImpl then wires the providers: the one ContactsView object also serves as the
 * ContactSelectionStreams presenter. Values from the parent component, such as the Context,
 * activity, permission requester and country repository, are fetched on demand. The mobile
 * validator, contact query, loader, fetcher, both interactors and the router are each created once
 * per component through DoubleCheck. router and inject are the two entry points into this graph.
 */
package contacts;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.contacts.ContactPickerFactory;
import app.contacts.ContactQuery;
import app.contacts.ContactRepositoryFactory;
import app.contacts.ContactsFactory;
import app.contacts.ContactsFetcher;
import app.contacts.ContactsLoader;
import app.contacts.ContactsViewModelFactory;
import app.contacts3.ContactSelectionStreams;
import app.country3.CountryRepo;
import rib.PresenterInjector;
import app.permission2.PermissionRequester;
import app.phone.ValidateMobile;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import in.porter.kmputils.flux.components.contacts.ContactsInteractor;
import in.porter.kmputils.flux.components.contacts.ContactsInteractorMP;
import in.porter.kmputils.flux.components.contacts.ContactsView;

public final class DaggerContactsComponent {
  /**
   * Each call returns a new builder with none of its three values set.
   */
  public static ContactsBuilder.ContactsInteractorComponent.ContactsScope builder() {
    return new ContactsComponentBuilder();
  }

  /**
   * Setters may be called in any order and repeated, and the last value passed wins.
   */
  public static final class ContactsComponentBuilder implements ContactsBuilder.ContactsInteractorComponent.ContactsScope {
    public ContactsDependency sharedDependency;

    public ContactsView view;

    public ContactsBuilder.ContactsParentComponent parentComponent;

    @Override
    public ContactsComponentBuilder parentComponent(
        ContactsBuilder.ContactsParentComponent parentComponent) {
      // A null is rejected here at the setter, so the failure points at the call that passed it
      // rather than at build.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ContactsComponentBuilder sharedDependency(ContactsDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ContactsComponentBuilder view(ContactsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ContactsBuilder.ContactsInteractorComponent build() {
      // build fails if any value was never set. The checks run sharedDependency, then view, then
      // parentComponent, so with none set the missing sharedDependency is the one reported.
      Preconditions.checkBuilderRequirement(sharedDependency, ContactsDependency.class);
      Preconditions.checkBuilderRequirement(view, ContactsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContactsBuilder.ContactsParentComponent.class);
      // Each build makes a separate component with its own cached instances, so two components
      // share no singletons.
      return new ContactsComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  public static final class ContactsComponentImpl implements ContactsBuilder.ContactsInteractorComponent {
    public final Factory viewInstanceFactory;

    public final Provider<ContactSelectionStreams> presenterProvider;

    public final Factory componentInstanceFactory;

    public final Factory parentComponentInstanceFactory;

    public final Factory sharedDependencyInstanceFactory;

    public final PermissionCheckerProvider permissionCheckerProvider;

    public final Provider<ValidateMobile> validateMobileProvider;

    public final ContextProvider contextProvider;

    public final ActivityProvider activityProvider;

    public final Provider<ContactQuery> contactQueryProvider;

    public final Provider<ContactsLoader> contactsLoaderProvider;

    public final Provider<ContactsFetcher> contactsFetcherProvider;

    public final Provider<ContactsInteractorMP> interactorMPProvider;

    public final Provider<ContactsInteractor> interactorProvider;

    public final Provider<ContactsRouter> routerProvider;

    public ContactsComponentImpl(ContactsBuilder.ContactsParentComponent parentComponent,
        ContactsDependency sharedDependencyParam, ContactsView viewParam) {
      // Fields are assigned in dependency order: each provider exists before it is passed to a
      // later factory. Moving a line below its consumer would hand that consumer a null final
      // field.
      this.viewInstanceFactory = InstanceFactory.create(viewParam);
      // The raw cast hands out the ContactsView object itself as the ContactSelectionStreams
      // presenter, so view and presenter are the same object.
      this.presenterProvider = DoubleCheck.provider((Provider) viewInstanceFactory);
      // Wraps this component for the router factory. It is read only when routerProvider.get runs,
      // which is after construction finishes.
      this.componentInstanceFactory = InstanceFactory.create(this);
      this.parentComponentInstanceFactory = InstanceFactory.create(parentComponent);
      this.sharedDependencyInstanceFactory = InstanceFactory.create(sharedDependencyParam);
      // This provider, like the context and activity providers below, is not wrapped in
      // DoubleCheck, so each get asks the parent component again.
      this.permissionCheckerProvider = new PermissionCheckerProvider(parentComponent);
      // The validator is built once from the parent's country repository and reused for the life
      // of this component.
      this.validateMobileProvider = DoubleCheck.provider(MobileValidatorFactory.create(new CountryRepoProvider(parentComponent)));
      this.contextProvider = new ContextProvider(parentComponent);
      this.activityProvider = new ActivityProvider(parentComponent);
      // ContactsFactory.create takes no inputs, and the ContactQuery it yields is cached per
      // component.
      this.contactQueryProvider = DoubleCheck.provider((Provider) ContactsFactory.create());
      // The loader is built once from the on-demand context and activity providers plus the cached
      // query.
      this.contactsLoaderProvider = DoubleCheck.provider((Provider) ContactPickerFactory.create(contextProvider, activityProvider, contactQueryProvider));
      // The fetcher combines a new repository factory, the permission requester, the cached
      // validator and the cached loader, and is itself cached.
      this.contactsFetcherProvider = DoubleCheck.provider((Provider) ContactsViewModelFactory.create(ContactRepositoryFactory.create(), permissionCheckerProvider, validateMobileProvider, contactsLoaderProvider));
      // The parent component and ContactsDependency are the fixed instances from the builder,
      // while the presenter and fetcher are the cached providers above.
      this.interactorMPProvider = DoubleCheck.provider((Provider) ContactsInteractorMPFactory.create(parentComponentInstanceFactory, (Provider) presenterProvider, sharedDependencyInstanceFactory, (Provider) contactsFetcherProvider));
      // The interactor gets the same cached presenter that inject hands out.
      this.interactorProvider = DoubleCheck.provider((Provider) ContactsInteractorFactory2.create(interactorMPProvider, (Provider) presenterProvider));
      // The router is given this component, the view and the single cached interactor.
      this.routerProvider = DoubleCheck.provider((Provider) ContactsRouterFactory.create(componentInstanceFactory, (Provider) viewInstanceFactory, (Provider) interactorProvider));
    }

    @Override
    public void inject(ContactsInteractor interactor) {
      // Sets the presenter on an interactor created elsewhere, using the same presenter instance
      // the interactor factory injects.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public ContactsRouter router() {
      // Returns the same router on every call for this component.
      return routerProvider.get();
    }

    public static final class PermissionCheckerProvider implements Provider<PermissionRequester> {
      public final ContactsBuilder.ContactsParentComponent component;

      public PermissionCheckerProvider(ContactsBuilder.ContactsParentComponent component) {
        this.component = component;
      }

      @Override
      public PermissionRequester get() {
        // Each get asks the parent component for its permission requester and rejects a null
        // result instead of returning it.
        return Preconditions.checkNotNullFromComponent(component.resolvingPermissionChecker());
      }
    }

    public static final class CountryRepoProvider implements Provider<CountryRepo> {
      public final ContactsBuilder.ContactsParentComponent component;

      public CountryRepoProvider(ContactsBuilder.ContactsParentComponent component) {
        this.component = component;
      }

      @Override
      public CountryRepo get() {
        // Each get asks the parent component for its country repository and rejects a null result.
        return Preconditions.checkNotNullFromComponent(component.getCountryRepo());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final ContactsBuilder.ContactsParentComponent component;

      public ContextProvider(ContactsBuilder.ContactsParentComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        // Each get asks the parent component for its Context and rejects a null result.
        return Preconditions.checkNotNullFromComponent(component.context());
      }
    }

    public static final class ActivityProvider implements Provider<AppCompatActivity> {
      public final ContactsBuilder.ContactsParentComponent component;

      public ActivityProvider(ContactsBuilder.ContactsParentComponent component) {
        this.component = component;
      }

      @Override
      public AppCompatActivity get() {
        // Each get asks the parent component for its AppCompatActivity and rejects a null result.
        return Preconditions.checkNotNullFromComponent(component.appCompatActivity());
      }
    }
  }
}

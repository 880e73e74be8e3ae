/*
 * Wires the contact support component. builder() returns a ContactSupportBuilderImpl that collects
 * an interactor, a view and a parent ContactSupportDependency, and build() passes them to
 * ContactSupportComponentImpl. Its constructor turns each input into a provider and chains them:
 * the view serves as both view and presenter, and the parent supplies stack factories and the
 * analytics tracker through small providers. These feed ContactSupportViewProviderFactory and then
 * ContactSupportRouterFactory. contactSupportRouter() and inject() read providers that the
 * constructor must have finished assigning.
 */
package app.contactsupport;

import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;
import static inject.Preconditions.checkNotNullFromComponent;

import analytics2.AnalyticsTracker;

import rib.PresenterInjector;

import app.contactsupport.ContactSupportBuilder.ContactSupportComponent;
import app.contactsupport.ContactSupportBuilder.ContactSupportComponent.ContactSupportComponentBuilder;
import app.contactsupport.ContactSupportBuilder.ContactSupportDependency;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import app.resources.BaseViewProvider;

import contact.support.ContactSupportPresenter;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.ContactSupportInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.view.ContactSupportView;

public final class DaggerContactSupportComponent {

  /**
   * Each call returns a new builder, so separate components never share a builder's fields.
   */
  public static ContactSupportBuilder.ContactSupportComponent.ContactSupportComponentBuilder builder(
      ) {
    return new ContactSupportBuilderImpl();
  }

  public static final class ContactSupportComponentImpl implements
      ContactSupportComponent {
    public final Factory viewFactory;

    public final Provider<ContactSupportPresenter> presenter;

    public final Factory component;

    public final Factory interactor;

    public final RouterControllerFactory viewStack;

    public final Provider<BaseViewProvider> viewModel;

    public final Provider<ContactSupportRouter> router;

    public ContactSupportComponentImpl(ContactSupportDependency parentComponent,
        ContactSupportInteractor interactorParam, ContactSupportView viewParam) {
      this.viewFactory = InstanceFactory.create(viewParam);
      // The presenter provider wraps the view factory, so presenter.get() yields the same
      // ContactSupportView object that was passed to the builder; inject() hands that view to an
      // interactor as its presenter.
      this.presenter = DoubleCheck.provider(viewFactory);
      // The component offers itself as a provider so the router factory can receive it. No get()
      // is called inside this constructor, so the component is fully assigned before anything
      // reads that value.
      this.component = InstanceFactory.create(this);
      this.interactor = InstanceFactory.create(interactorParam);
      // The parent's view-element and stack factories are wrapped in providers that call the
      // parent on each get(), rather than being fetched from the parent here.
      this.viewStack = RouterControllerFactory.create(new ContactSupportViewElemProvider(parentComponent), new ContactSupportStackProvider(parentComponent));
      this.viewModel = DoubleCheck.provider(ContactSupportViewProviderFactory.create(viewFactory, new ContactSupportAnalyticsProvider(parentComponent)));
      // Must stay last: the router factory takes component, viewFactory, interactor, viewStack and
      // viewModel, so each must be assigned above this line or the factory would receive null
      // providers.
      this.router = DoubleCheck.provider(ContactSupportRouterFactory.create(component, viewFactory, interactor, viewStack, viewModel));
    }

    @Override
    public void inject(ContactSupportInteractor contactSupportInteractor) {
    	// Injects the presenter into whichever interactor is passed in, which need not be the
    	// interactor given to the builder.
    	PresenterInjector.injectPresenter(contactSupportInteractor, presenter.get());
    }

    @Override
    public ContactSupportRouter contactSupportRouter() {
      return router.get();
    }

    public static final class ContactSupportAnalyticsProvider implements Provider<AnalyticsTracker> {
      public final ContactSupportDependency parentComponent;

      public ContactSupportAnalyticsProvider(ContactSupportDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Calls the parent on every get() and passes the value through checkNotNullFromComponent;
        // nothing is cached here, and the two providers below follow the same pattern for the
        // stack and view-element factories.
        return checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    public static final class ContactSupportStackProvider implements Provider<StackFactory> {
      public final ContactSupportDependency parentComponent;

      public ContactSupportStackProvider(ContactSupportDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class ContactSupportViewElemProvider implements Provider<ProvidedStackFactory> {
      public final ContactSupportDependency parentComponent;

      public ContactSupportViewElemProvider(ContactSupportDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }

  public static final class ContactSupportBuilderImpl implements ContactSupportComponentBuilder {
    public ContactSupportInteractor interactor;

    public ContactSupportDependency parentComponent;

    public ContactSupportView view;

    @Override
    public ContactSupportBuilderImpl interactor(ContactSupportInteractor interactor) {
      // Null is refused when the value is set, and calling a setter again replaces the earlier
      // value.
      this.interactor = checkNotNull(interactor);
      return this;
    }

    @Override
    public ContactSupportBuilderImpl parentComponent(
        ContactSupportDependency parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ContactSupportBuilderImpl view(ContactSupportView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public ContactSupportComponent build() {
      // Checks run in the order interactor, view, parentComponent, so when several are missing the
      // interactor check is the first to fail. Every successful build() returns a new component,
      // even from the same builder.
      checkBuilderRequirement(interactor, ContactSupportInteractor.class);
      checkBuilderRequirement(view, ContactSupportView.class);
      checkBuilderRequirement(parentComponent, ContactSupportDependency.class);
      return new ContactSupportComponentImpl(parentComponent, interactor, view);
    }

  }
}

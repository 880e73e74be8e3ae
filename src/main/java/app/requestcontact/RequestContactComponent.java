/*
 * Assembles the object graph for the request-contact screen. The builder collects the view,
 * contact type, interactor, view binding and parent component, and build() will not proceed until
 * all five are set. The implementation builds a view provider from the view, the parent's
 * analytics tracker and the contact type. It then builds a router from the component, binding,
 * interactor, a navigation helper and that view provider, and caches both the view provider and
 * the router with DoubleCheck. Most other methods forward to the parent component and fail if it
 * returns null.
 */
package app.requestcontact;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.loggedin.requestcontact.RequestContactInteractor;
import com.zenrevan.android.customerapp.loggedin.requestcontact.RequestContactView;

import app.ui.binding2.RequestContactBinding;

import app.chat.ParticipantRole;
import app.resources.BaseViewProvider;
import app.contact.form.ContactFormPresenter;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.permission2.PermissionRequester;
import app.ui.controls.UiController;
import app.phone.ValidateMobile;

import rib.PresenterInjector;

public final class RequestContactComponent {

  /**
   * Returns a new, empty builder; builders share no state.
   */
  public static RequestContactBuilder.RequestContactComponent.RequestContactComponentBuilder builder() {
    return new RequestContactComponentBuilder();
  }

  public static final class RequestContactComponentBuilder implements RequestContactBuilder.RequestContactComponent.RequestContactComponentBuilder {

    public RequestContactView view;
    public ParticipantRole contactType;
    public RequestContactInteractor interactor;
    public RequestContactBuilder.RequestContactParentComponent parentComponent;
    public RequestContactBinding viewBinding;

    @Override
    public RequestContactComponentBuilder view(RequestContactView view) {
      // Null is rejected when set, so build() only fails for fields that were never set; a
      // repeated call overwrites the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RequestContactComponentBuilder contactType(ParticipantRole contactType) {
      this.contactType = Preconditions.checkNotNull(contactType);
      return this;
    }

    @Override
    public RequestContactComponentBuilder interactor(RequestContactInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public RequestContactComponentBuilder parentComponent(RequestContactBuilder.RequestContactParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public RequestContactComponentBuilder bindView(RequestContactBinding viewBinding) {
      this.viewBinding = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public RequestContactBuilder.RequestContactComponent build() {
      // The five checks run in this order and the first unset one stops the build, so a builder
      // given only a view and an interactor fails naming ParticipantRole, not
      // RequestContactBinding.
      Preconditions.checkBuilderRequirement(view, RequestContactView.class);
      Preconditions.checkBuilderRequirement(contactType, ParticipantRole.class);
      Preconditions.checkBuilderRequirement(interactor, RequestContactInteractor.class);
      Preconditions.checkBuilderRequirement(viewBinding, RequestContactBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, RequestContactBuilder.RequestContactParentComponent.class);
      // The constructor takes its parameters in a different order from the setters: parent first,
      // binding last.
      return new RequestContactComponentImpl(parentComponent, view, contactType, interactor, viewBinding);
    }
  }

  public static final class RequestContactComponentImpl implements app.di4.AppComponentPassThrough, RequestContactBuilder.RequestContactComponent {
    public final Factory view;
    public final Provider<ContactFormPresenter> contactFormPresenterProvider;
    public final Factory<RequestContactBinding> viewBinding;
    public final Factory<RequestContactInteractor> interactor;
    /**
     * The parent itself is kept because the forwarding methods below call it directly.
     */
    public final RequestContactBuilder.RequestContactParentComponent parentComponent;
    public final Factory<RequestContactBuilder.RequestContactComponent> component;
    public final RouterControllerFactory navigationHelperProvider;
    public final AnalyticsManagerProvider analyticsManagerProvider;
    public final Provider<BaseViewProvider> viewProvider;
    public final Provider<RequestContactRouter> requestContactRouterProvider;

    public RequestContactComponentImpl(RequestContactBuilder.RequestContactParentComponent parentComponentParam, RequestContactView viewParam, ParticipantRole contactTypeParam, RequestContactInteractor interactorParam, RequestContactBinding viewBindingParam) {
      this.parentComponent = parentComponentParam;
      this.view = InstanceFactory.create(viewParam);
      // the view itself serves as the interactor's presenter
      this.contactFormPresenterProvider = DoubleCheck.provider(view);
      // Passes this before construction ends; this works only because requestContactRouterProvider
      // is lazy and first reads this factory from requestContactRouter(), after the constructor
      // has returned.
      this.component = InstanceFactory.create(this);
      this.viewBinding = InstanceFactory.create(viewBindingParam);
      this.interactor = InstanceFactory.create(interactorParam);
      // The navigation helper is built from two small providers that read the parent's view
      // element factory and stack factory when asked; it is not wrapped in DoubleCheck, so no
      // caching is added at this level.
      this.navigationHelperProvider = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponentParam), new StackFactoryProvider(parentComponentParam));
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      // viewProvider must exist before the router factory below captures it; the contact type is
      // fixed at build time through an InstanceFactory.
      this.viewProvider = DoubleCheck.provider(RequestContactViewFactory.create(view, analyticsManagerProvider, InstanceFactory.create(contactTypeParam)));
      // Building the router reads the view provider, which in turn reads the parent's analytics
      // tracker, so the first requestContactRouter() call also builds the view provider.
      this.requestContactRouterProvider = DoubleCheck.provider(RequestContactRouterFactory.create(component, viewBinding, interactor, navigationHelperProvider, viewProvider));
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent with no null check; the parent was already checked for null when it was
     * set on the builder.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public RequestContactRouter requestContactRouter() {
      // Cached after the first call, so every caller shares one router per component.
      return requestContactRouterProvider.get();
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ValidateMobile validateMobile() {
      return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public void inject(RequestContactInteractor interactor) {
      // The interactor receives the same view object on every call, because DoubleCheck wraps it
      // once.
      PresenterInjector.injectPresenter(interactor, contactFormPresenterProvider.get());
    }

    /**
     * Reads the parent's tracker on each get() and caches nothing itself; caching happens only
     * through the view provider that holds it.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final RequestContactBuilder.RequestContactParentComponent parentComponent;

      public AnalyticsManagerProvider(RequestContactBuilder.RequestContactParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Lets RouterControllerFactory ask the parent for its stack factory only when needed, failing
     * if the parent returns null.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final RequestContactBuilder.RequestContactParentComponent parentComponent;

      public StackFactoryProvider(RequestContactBuilder.RequestContactParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Works like StackFactoryProvider but for the view element factory; viewElemFactory() above
     * reads the same parent method directly.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final RequestContactBuilder.RequestContactParentComponent parentComponent;

      public ViewElemFactoryProvider(RequestContactBuilder.RequestContactParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}

/*
 * Wires the sender/receiver screen. The builder takes the interactor, view, binding, contact role,
 * an optional current contact, an optional vehicle id, a listener and the parent dependency;
 * build() requires all of them except the two optional ones. The component keeps the role,
 * contact, id and listener for injection, and exposes the parent's app-wide objects through
 * pass-through methods. It builds the router from the binding, the interactor, the view element
 * factory and a view provider made from the view, the analytics tracker and the role. inject()
 * fills the interactor with those values and with repositories fetched from the parent at that
 * moment.
 */
package com.zenrevan.android.customerapp.loggedin.review.senderreceiver;

import address.mapping.PorterContact2;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;
import app.provider.ViewRouterFactory;

import analytics7.EventRecorder;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.review.di2.PartyRole;
import app.permission2.PermissionRequester;
import app.ui.controls.UiController;
import app.phone.ValidateMobile;
import app.resources.BaseViewProvider;
import app.ui.binding2.SenderReceiverBinding;
import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.Nullable;

public final class DaggerSenderReceiverComponent {
  /**
   * Each call starts a new builder; if currContact or vehicleId is never set, it reaches the
   * interactor as null.
   */
  public static SenderReceiverBuilder.SenderReceiverComponent.SenderReceiverComponentBuilder builder(
      ) {
    return new Builder();
  }

  public static final class Builder implements SenderReceiverBuilder.SenderReceiverComponent.SenderReceiverComponentBuilder {
    public SenderReceiverInteractor interactor;

    public SenderReceiverView view;

    public SenderReceiverBinding bindView;

    public PartyRole contactType;

    public PorterContact2 currContact;

    /**
     * Boxed Integer, so an absent vehicle id can be held as null.
     */
    public Integer vehicleId;

    public SenderReceiverInteractor.Listener listener;

    public SenderReceiverBuilder.SenderReceiverDependency parentComponent;

    /**
     * Required setters fail fast on null through checkNotNull and return this for chaining.
     */
    @Override
    public Builder interactor(SenderReceiverInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(SenderReceiverView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(SenderReceiverBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder contactType(PartyRole contactType) {
      this.contactType = Preconditions.checkNotNull(contactType);
      return this;
    }

    /**
     * No null check here: a null contact is stored as given, and build() does not require this
     * value.
     */
    @Override
    public Builder currContact(@Nullable PorterContact2 currContact) {
      this.currContact = currContact;
      return this;
    }

    @Override
    public Builder vehicleId(@Nullable Integer vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }

    @Override
    public Builder listener(SenderReceiverInteractor.Listener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder parentComponent(SenderReceiverBuilder.SenderReceiverDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Checks the six required arguments in order; the contact and vehicle id are passed on whether
     * they were set or not.
     */
    @Override
    public SenderReceiverBuilder.SenderReceiverComponent build() {
      Preconditions.checkBuilderRequirement(interactor, SenderReceiverInteractor.class);
      Preconditions.checkBuilderRequirement(view, SenderReceiverView.class);
      Preconditions.checkBuilderRequirement(bindView, SenderReceiverBinding.class);
      Preconditions.checkBuilderRequirement(contactType, PartyRole.class);
      Preconditions.checkBuilderRequirement(listener, SenderReceiverInteractor.Listener.class);
      Preconditions.checkBuilderRequirement(parentComponent, SenderReceiverBuilder.SenderReceiverDependency.class);
      return new SenderReceiverComponentImpl(parentComponent, interactor, view, bindView, contactType, currContact, vehicleId, listener);
    }
  }

  /**
   * Besides its own router and inject methods, implements AppComponentPassThrough, so a holder of
   * this component can reach the parent's objects.
   */
  public static final class SenderReceiverComponentImpl implements app.di4.AppComponentPassThrough, SenderReceiverBuilder.SenderReceiverComponent {
    public final PartyRole contactType;

    @Nullable
    public final PorterContact2 currContact;

    @Nullable
    public final Integer vehicleId;

    public final SenderReceiverInteractor.Listener listener;

    public final SenderReceiverBuilder.SenderReceiverDependency parentComponent;

    /**
     * Self provider handed to the router factory, which passes it to the module as the component.
     */
    public final Factory<SenderReceiverBuilder.SenderReceiverComponent> senderReceiverComponentProvider;

    public final ViewRouterFactory viewElemFactory;

    public Factory<SenderReceiverView> viewProvider;

    public Provider<SenderReceiverInteractor.Presenter> presenterProvider;

    public Factory<SenderReceiverInteractor> senderReceiverInteractorProvider;

    public Provider<BaseViewProvider> viewProvider2;

    public Provider<SenderReceiverRouter> senderReceiverRouterProvider;

    /**
     * Built once in initialize() and kept, then read by the view factory whenever it needs the
     * tracker.
     */
    public AnalyticsManagerProvider analyticsManagerProvider;

    /**
     * Fields are assigned before initialize() because initialize() reads this.contactType,
     * senderReceiverComponentProvider and viewElemFactory; in the other order those would still be
     * null when handed to the factories.
     */
    public SenderReceiverComponentImpl(SenderReceiverBuilder.SenderReceiverDependency parentComponent,
        SenderReceiverInteractor interactorParam, SenderReceiverView viewParam,
        SenderReceiverBinding bindViewParam, PartyRole contactTypeParam,
        PorterContact2 currContactParam, Integer vehicleIdParam,
        SenderReceiverInteractor.Listener listenerParam) {
      this.contactType = contactTypeParam;
      this.currContact = currContactParam;
      this.vehicleId = vehicleIdParam;
      this.listener = listenerParam;
      this.parentComponent = parentComponent;
      this.senderReceiverComponentProvider = InstanceFactory.create(this);
      this.viewElemFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      initialize(parentComponent, interactorParam, viewParam, bindViewParam, contactTypeParam, currContactParam, vehicleIdParam, listenerParam);
    }

    /**
     * Each pass-through accessor asks the parent again on every call and applies the component
     * null check, so nothing is held here; the same holds for the accessors below.
     */
    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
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
     * Returns the parent as the AppComponent, so the parent type must be both the screen
     * dependency and an AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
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

    /**
     * Goes through the router provider to SenderReceiverRouterFactory.get(), which calls
     * SenderReceiverModule.router with this component, the binding, the interactor, the view
     * element factory and the view provider.
     */
    @Override
    public SenderReceiverRouter senderReceiverRouter() {
      return senderReceiverRouterProvider.get();
    }

    @Override
    public void inject(SenderReceiverInteractor interactor) {
      injectSenderReceiverInteractor(interactor);
    }

    /**
     * Each provider is assigned before a later one reads it. viewProvider comes before
     * presenterProvider and viewProvider2, analyticsManagerProvider comes before viewProvider2,
     * and viewProvider2 comes before the router provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(SenderReceiverBuilder.SenderReceiverDependency parentComponent,
        final SenderReceiverInteractor interactorParam, final SenderReceiverView viewParam,
        final SenderReceiverBinding bindViewParam, final PartyRole contactTypeParam,
        final PorterContact2 currContactParam, final Integer vehicleIdParam,
        final SenderReceiverInteractor.Listener listenerParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.senderReceiverInteractorProvider = InstanceFactory.create(interactorParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      // Reads the contactType field rather than the parameter; both hold the same role because the
      // constructor copies it first.
      this.viewProvider2 = DoubleCheck.provider(SenderReceiverViewFactory.create(viewProvider, analyticsManagerProvider, InstanceFactory.create(contactType)));
      // The router gets the binding, not the view; the view reaches the router only through
      // viewProvider2.
      this.senderReceiverRouterProvider = DoubleCheck.provider(SenderReceiverRouterFactory.create(senderReceiverComponentProvider, InstanceFactory.create(bindViewParam), senderReceiverInteractorProvider, viewElemFactory, viewProvider2));
    }

    /**
     * Steps run in this order: the presenter through both injectors, then the listener, UI utility
     * and contact type as plain field writes, then the contact and vehicle id through the
     * interactor's setters, then the two repositories. So the setters run after contactType and
     * the presenter are in place, and a null contact or id is passed to them unchanged.
     */
    private SenderReceiverInteractor injectSenderReceiverInteractor(SenderReceiverInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      SenderReceiverMembersInjector.injectPresenter(instance, presenterProvider.get());
      SenderReceiverMembersInjector.injectListener(instance, listener);
      // The UI utility and both repositories are fetched from the parent on each inject call, not
      // held by the component.
      SenderReceiverMembersInjector.injectUiUtility(instance, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      SenderReceiverMembersInjector.injectContactType(instance, contactType);
      SenderReceiverMembersInjector.injectCurrContact(instance, currContact);
      SenderReceiverMembersInjector.injectVehicleId(instance, vehicleId);
      SenderReceiverMembersInjector.injectCustomerProfileRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo()));
      SenderReceiverMembersInjector.injectAppConfigBookingRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo()));
      return instance;
    }

    /**
     * Defers the parent's viewElemFactory() lookup until ViewRouterFactory calls get().
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final SenderReceiverBuilder.SenderReceiverDependency parentComponent;

      public ViewElemFactoryProvider(SenderReceiverBuilder.SenderReceiverDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Fetches the analytics tracker from the parent on each get(); the view factory reads it
     * through the field set in initialize().
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final SenderReceiverBuilder.SenderReceiverDependency parentComponent;

      public AnalyticsManagerProvider(SenderReceiverBuilder.SenderReceiverDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}

/*
 * Builds the object graph for the add-or-edit-favourite screen. The Builder collects six required
 * inputs and hands them to AddFavouriteComponentImpl, whose initialize wires providers in
 * dependency order. The view instance doubles as presenter and feeds the interactor, the view
 * provider and, through the Android-side interactor, the router. Presenter, interactor, view
 * provider and router are each created lazily on first request and then reused for the component's
 * life. Most accessor methods forward to the parent dependencies and throw if the parent returns
 * null.
 */
package addfavourite;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.ControllerFactory;

import analytics2.AnalyticsTracker;

import app.addressform.AddressFormEvents;
import rib.PresenterInjector;
import app.resources.BaseViewProvider;
import app.notification.context.ScreenControls;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.permission2.PermissionRequester;
import app.ui.controls.UiController;
import app.phone.ValidateMobile;
import app.ui.binding2.AddFavouriteBottomSheetBinding;
import app.favourite.addedit.AddOrEditFavouriteListener;
import app.favourite.addedit.AddOrEditFavouriteParams;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationType;
import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView;

import in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor;

public final class DaggerAddFavouriteComponent {

  /**
   * Each call returns a fresh Builder. All six setters must be called before build, or build
   * throws.
   */
  public static AddOrEditFavouriteBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the parent dependencies and the providers built once in the constructor. Every provider
   * field stays null until initialize has run.
   */
  public static final class AddFavouriteComponentImpl implements app.di4.AppComponentPassThrough, AddOrEditFavouriteBuilder.Component {
    /**
     * Forwarding accessors read this on every call and cache nothing, so each result is whatever
     * the parent returns at that moment.
     */
    public final AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

    /**
     * Wraps this component itself so that the router can be given the component it belongs to.
     */
    public Factory<AddOrEditFavouriteBuilder.Component> component;

    public Provider<AddOrEditFavouriteInteractor> interactorProvider;

    public Provider<AddOrEditFavouriteRouter> routerProvider;

    public Provider<BaseViewProvider> viewProvider;

    public Provider<AddressFormEvents> presenter;

    /**
     * The parent is stored before initialize runs, because the accessors and
     * injectAddOrEditFavouriteInteractor read the field rather than the parameter.
     */
    public AddFavouriteComponentImpl(AddOrEditFavouriteBuilder.Dependencies2 parentComponentParam, AddOrEditFavouriteListener listenerParam, AddOrEditFavouriteParams paramsParam, AddOrEditFavouriteView viewParam, AddFavouriteBottomSheetBinding bindViewParam, SearchLocationType searchLocationTypeParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, listenerParam, paramsParam, viewParam, bindViewParam, searchLocationTypeParam);

    }

    /**
     * Order matters because each step reads fields set by earlier steps. For example,
     * interactorMembersFactory needs interactorProvider and presenter, and the router needs
     * interactorMembersFactory and viewProvider; moving a line up would pass null. The suppression
     * covers the raw Provider cast used for presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddOrEditFavouriteBuilder.Dependencies2 parentComponentParam,
        final AddOrEditFavouriteListener listenerParam,
        final AddOrEditFavouriteParams paramsParam,
        final AddOrEditFavouriteView viewParam,
        final AddFavouriteBottomSheetBinding bindViewParam,
        final SearchLocationType searchLocationTypeParam) {
      // One wrapper around the single view instance is shared by presenter, interactor and view
      // provider, so all of them see the same object.
      Factory<AddOrEditFavouriteView> view = InstanceFactory.create(viewParam);
      this.view = view;
      // the view itself serves as the presenter
      this.presenter = DoubleCheck.provider((Provider) view);
      // The router gets this component through an instance factory. Nothing reads it until the
      // router is first requested, which is after construction has finished.
      Factory<AddOrEditFavouriteBuilder.Component> componentParam = InstanceFactory.create(this);
      this.component = componentParam;
      this.listener = InstanceFactory.create(listenerParam);
      this.params = InstanceFactory.create(paramsParam);
      // Cached, so the interactor is built from listener, view, params and parent on the first get
      // only; later gets return that same instance.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(listener, view, params, InstanceFactory.create(parentComponentParam)));
      // Not cached: every get builds a new Android-side interactor that wraps the shared cached
      // one, then fills in the presenter and the parent's UI utility.
      this.interactorMembersFactory = InteractorMembersFactory.create(interactorProvider, presenter, new UiUtilityProvider(parentComponentParam));
      // The element and stack factories are looked up from the parent each time they are asked
      // for, not when the component is built.
      this.uiFactories = ControllerFactory.create(new ViewElemFactoryProvider(parentComponentParam), new StackFactoryProvider(parentComponentParam));
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      // Built once from the view, the parent's analytics tracker and the fixed search location
      // type.
      this.viewProvider = DoubleCheck.provider(ViewProviderFactory.create(view, analyticsManagerProvider, InstanceFactory.create(searchLocationTypeParam)));
      this.bindView = InstanceFactory.create(bindViewParam);
      // The first addFavouriteRouter call builds the router. That call also makes one Android-side
      // interactor through interactorMembersFactory, and the router keeps it.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentParam, bindView, interactorMembersFactory, uiFactories, viewProvider));
    }

    /**
     * This field and the ones below are assigned in initialize.
     */
    public Factory<AddOrEditFavouriteView> view;

    public Factory<AddFavouriteBottomSheetBinding> bindView;

    public Factory<AddOrEditFavouriteListener> listener;

    public Factory<AddOrEditFavouriteParams> params;

    public InteractorMembersFactory interactorMembersFactory;

    public ControllerFactory uiFactories;

    public AnalyticsManagerProvider analyticsManagerProvider;

    /**
     * Performs the same presenter and UI-utility filling as the members factory, but on an
     * interactor the caller already created.
     */
    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteInteractor interactor) {
      injectAddOrEditFavouriteInteractor(interactor);
    }

    /**
     * This accessor and the similar ones below fetch from the parent on each call and throw if the
     * parent returns null.
     */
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
     * Unlike the other forwarding accessors, this one returns the parent without a null check.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    /**
     * Returns the same router on every call, since routerProvider is cached.
     */
    @Override
    public AddOrEditFavouriteRouter addFavouriteRouter() {
      return routerProvider.get();
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the cached shared interactor, the same one the router's Android-side interactor
     * wraps.
     */
    @Override
    public AddOrEditFavouriteInteractor interactorMP() {
      return interactorProvider.get();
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

    /**
     * Injects the presenter first, then the UI utility. The UI utility comes straight from the
     * parent's porterUIUtility, the same source UiUtilityProvider reads.
     */
    private com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteInteractor injectAddOrEditFavouriteInteractor(com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenter.get());
      UiUtilityInjector.injectUiUtility(instance, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      return instance;
    }

    /**
     * Defers to the parent on every get without caching, and throws if the parent returns null.
     */
    public static final class UiUtilityProvider implements Provider<ScreenControls> {
      public final AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

      public UiUtilityProvider(AddOrEditFavouriteBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenControls get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
      }
    }

    /**
     * Supplies the parent's view element factory on each get; used by the controller factory.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

      public ViewElemFactoryProvider(AddOrEditFavouriteBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Supplies the parent's stack factory on each get; used by the controller factory.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

      public StackFactoryProvider(AddOrEditFavouriteBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Supplies the parent's analytics tracker on each get; used by the view provider.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

      public AnalyticsManagerProvider(AddOrEditFavouriteBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }

  /**
   * Mutable collector of the six inputs. Each setter rejects null immediately, and setting a value
   * again replaces the earlier one.
   */
  public static final class Builder implements AddOrEditFavouriteBuilder.Component.Builder {
    public AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

    public AddOrEditFavouriteListener listener;

    public AddOrEditFavouriteParams params;

    public AddOrEditFavouriteView view;

    public AddFavouriteBottomSheetBinding bindView;

    public SearchLocationType searchLocationType;

    @Override
    public Builder parentComponent(
        AddOrEditFavouriteBuilder.Dependencies2 parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder listener(AddOrEditFavouriteListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(AddOrEditFavouriteParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder view(AddOrEditFavouriteView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(AddFavouriteBottomSheetBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder searchLocationType(SearchLocationType searchLocationType) {
      this.searchLocationType = Preconditions.checkNotNull(searchLocationType);
      return this;
    }

    /**
     * The checks run in this order, so when several inputs are missing the listener is reported
     * first and the parent last. Each call builds a new component from the current fields.
     */
    @Override
    public AddOrEditFavouriteBuilder.Component build() {
      Preconditions.checkBuilderRequirement(listener, AddOrEditFavouriteListener.class);
      Preconditions.checkBuilderRequirement(params, AddOrEditFavouriteParams.class);
      Preconditions.checkBuilderRequirement(view, AddOrEditFavouriteView.class);
      Preconditions.checkBuilderRequirement(bindView, AddFavouriteBottomSheetBinding.class);
      Preconditions.checkBuilderRequirement(searchLocationType, SearchLocationType.class);
      Preconditions.checkBuilderRequirement(parentComponent, AddOrEditFavouriteBuilder.Dependencies2.class);
      return new AddFavouriteComponentImpl(
          parentComponent, listener, params, view, bindView, searchLocationType);
    }
  }
}

/*
 * Assembles the objects for one LansaLio screen. A Builder collects the interactor, view, binding
 * and parent component, and build hands them to ComponentImpl. ComponentImpl wraps each supplied
 * instance in a provider and lazily creates the presenter, view provider and router through
 * DoubleCheck providers. It forwards shared services such as the event recorder, locale settings
 * and time source to the parent component. inject must be called to give the interactor its
 * presenter, which is the same view instance passed to the builder.
 */
package bottomsheet.di;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import analytics7.EventRecorder;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;

import app.language4.LocaleSettings;

import app.time.TimeSource;

import app.resources.BaseViewProvider;

import app.dismissal2.DismissEvents;

import rib.PresenterInjector;

import app.ui.binding2.LansaLioBinding;

import com.zenrevan.android.customerapp.lansalio.LansaLioInteractor;
import com.zenrevan.android.customerapp.lansalio.LansaLioView;

public final class BottomSheetComponent {
  public static LansaLioBuilder.Component.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once and returns this for chaining; calling a setter twice keeps
   * the last value.
   */
  public static final class Builder
      implements LansaLioBuilder.Component.ComponentBuilder {
    public LansaLioInteractor interactor;

    public LansaLioView view;

    public LansaLioBinding binding;

    public LansaLioBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(LansaLioInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(LansaLioView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(LansaLioBinding binding) {
      this.binding = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public Builder parentComponent(
        LansaLioBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public LansaLioBuilder.Component build() {
      // All four inputs are required, and build fails at the first unset one in this order, so a
      // caller that skips a setter gets an error instead of a half-built component.
      Preconditions.checkBuilderRequirement(interactor, LansaLioInteractor.class);
      Preconditions.checkBuilderRequirement(view, LansaLioView.class);
      Preconditions.checkBuilderRequirement(binding, LansaLioBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          LansaLioBuilder.ParentComponent.class);
      // By argument order, the view arrives as the constructor's bindView parameter and the
      // binding as interactor$app_prod.
      return new ComponentImpl(parentComponent, interactor, view, binding);
    }
  }

  /**
   * The presenter, view provider and router are each created at most once per instance, so every
   * newly built component gets fresh ones.
   */
  public static final class ComponentImpl implements app.di4.AppComponentPassThrough, LansaLioBuilder.Component {
    public final LansaLioBuilder.ParentComponent parentComponent;

    public final Factory interactorProvider;

    public final Factory bindViewProvider;

    public final Factory interactor$app_prodProvider;

    public final Provider<BaseViewProvider> viewElemFactoryProvider;

    public final Provider<DismissEvents> presenterProvider;

    public final Factory viewElemFactory$app_prodProvider;

    public final ScreenFactory elemWrapperFactoryProvider;

    public final Provider<LansaLioRouter> presenter$app_prodProvider;

    public ComponentImpl(LansaLioBuilder.ParentComponent parentComponent,
        LansaLioInteractor interactor, LansaLioView bindView,
        LansaLioBinding interactor$app_prod) {

      this.parentComponent = parentComponent;
      // Constant providers let the supplied instances feed the provider-based factories below.
      interactorProvider = InstanceFactory.create(interactor);
      bindViewProvider = InstanceFactory.create(bindView);
      // the view itself serves as the presenter
      presenterProvider = DoubleCheck.provider(bindViewProvider);
      interactor$app_prodProvider = InstanceFactory.create(interactor$app_prod);
      // Because this provider is memoized, the analytics tracker is read from the parent only
      // once, when the view provider is first built.
      viewElemFactoryProvider = DoubleCheck.provider(ViewProviderFactory.create(bindViewProvider,
          new AnalyticsManagerProvider(parentComponent)));
      // The component offers itself as a provider, so the router receives this very component as
      // its LansaLioBuilder.Component.
      viewElemFactory$app_prodProvider = InstanceFactory.create(this);
      // Unlike the presenter, view provider and router, this provider is not wrapped in
      // DoubleCheck.
      elemWrapperFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      // Arguments follow RouterFactory.create: component, binding, interactor, the parent's
      // factory, view provider. It is memoized, so lansaLioRouter returns the same
      // router on every call.
      presenter$app_prodProvider = DoubleCheck.provider(RouterFactory.create(viewElemFactory$app_prodProvider, interactor$app_prodProvider, interactorProvider, elemWrapperFactoryProvider, viewElemFactoryProvider));
    }

    @Override
    public LansaLioRouter lansaLioRouter() {
      return presenter$app_prodProvider.get();
    }

    /**
     * The presenter handed over is the memoized view, so repeated injections pass the same
     * instance.
     */
    @Override
    public void inject(LansaLioInteractor lansaLioInteractor) {
      PresenterInjector.injectPresenter(lansaLioInteractor, presenterProvider.get());
    }

    /**
     * Each service accessor asks the parent on every call and fails fast if the parent returns
     * null; nothing is cached in this component.
     */
    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returning the parent directly requires ParentComponent to be a subtype of AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public TimeSource dateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    /**
     * Reads the tracker from the parent on each get; in the code shown it serves only as the
     * analytics source of the view provider.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final LansaLioBuilder.ParentComponent component;

      public AnalyticsManagerProvider(LansaLioBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsManager());
      }
    }

    /**
     * Reads the parent's view element factory on each get; ScreenFactory wraps it, and the result
     * becomes the router's dependency provider.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final LansaLioBuilder.ParentComponent component;

      public ViewElemFactoryProvider(LansaLioBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(component.viewElemFactory());
      }
    }
  }
}

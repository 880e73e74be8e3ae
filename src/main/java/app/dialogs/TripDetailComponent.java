/*
 * Assembles the trip detail screen's dependencies from an interactor, a view, a binding and a
 * parent component. The static builder() hands out a builder whose setters each reject null and
 * whose build() requires all four inputs before it constructs TripDetailComponentImpl. The
 * implementation's constructor wires providers in a set order: fixed instances first, then the
 * view provider built from the view and the parent's analytics tracker, and last the router
 * provider, which uses all of these plus the component itself. Parent-backed accessors forward to
 * the parent component, while tripDetailRouter() and inject() draw on the providers wired locally.
 */
package app.dialogs;

import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import app.deliverynote.OrderFeedbackView;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.TripDetailBinding;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripDetailComponent {
  // Each call returns a new, empty builder, so inputs set on one builder never reach another
  // component.
  public static TripDetailBuilder.TripDetailComponent.ComponentBuilder builder() {
    return new TripDetailComponentBuilder();
  }

  // Setters may be called in any order and more than once, and the last value set wins;
  // completeness is not checked until build().
  public static final class TripDetailComponentBuilder implements TripDetailBuilder.TripDetailComponent.ComponentBuilder {
    public TripDetailInteractor interactor;

    public TripDetailView view;

    public TripDetailBinding bindView;

    public TripDetailBuilder.ParentComponent parentComponent;

    @Override
    public TripDetailComponentBuilder interactor(TripDetailInteractor interactor) {
      // Null is rejected here, at the setter, instead of being left for build() to find.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public TripDetailComponentBuilder view(TripDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TripDetailComponentBuilder bindView(TripDetailBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public TripDetailComponentBuilder parentComponent(
        TripDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TripDetailBuilder.TripDetailComponent build() {
      // Each required input must have been set before the implementation is created, because a
      // setter that was never called leaves its field null.
      Preconditions.checkBuilderRequirement(interactor, TripDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, TripDetailView.class);
      Preconditions.checkBuilderRequirement(bindView, TripDetailBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, TripDetailBuilder.ParentComponent.class);
      // The parent comes first here, matching the implementation constructor's parameter order
      // rather than the order of the setters.
      return new TripDetailComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  // Holds one provider per dependency, all final and assigned once in the constructor.
  public static final class TripDetailComponentImpl implements app.di4.AppComponentPassThrough, TripDetailBuilder.TripDetailComponent {
    public final TripDetailBuilder.ParentComponent parentComponent;

    public final Factory<TripDetailView> tripDetailViewProvider;

    public final Provider<OrderFeedbackView> presenterProvider;

    public final Factory<TripDetailBuilder.TripDetailComponent> tripDetailComponentImplProvider;

    public final Factory<TripDetailBinding> bindViewProvider;

    public final Factory<TripDetailInteractor> interactorProvider;

    public final ScreenFactory elemWrapperFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider;

    public final Provider<TripDetailRouter> tripDetailRouterProvider;

    public TripDetailComponentImpl(TripDetailBuilder.ParentComponent parentComponent,
        TripDetailInteractor interactorArg, TripDetailView viewArg,
        TripDetailBinding bindViewArg) {
      this.parentComponent = parentComponent;
      this.tripDetailViewProvider = InstanceFactory.create(viewArg);
      // The view instance itself is what presenterProvider supplies. The raw cast lets the view
      // provider stand in for the OrderFeedbackView type, and inject() hands this object to the
      // interactor as its presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) tripDetailViewProvider);
      // The component wraps itself so the router factory can receive it. This line must come
      // before the router provider line, which reads this field.
      this.tripDetailComponentImplProvider = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(bindViewArg);
      this.interactorProvider = InstanceFactory.create(interactorArg);
      // The parent's view element factory is wrapped in a provider that asks the parent on each
      // get(), not here in the constructor.
      this.elemWrapperFactoryProvider = ScreenFactory.create(new TripDetailViewElemFactoryProvider(parentComponent));
      // Needs tripDetailViewProvider to be assigned already; the analytics tracker also comes from
      // the parent, through a small provider.
      this.viewProvider = DoubleCheck.provider((Provider) TripDetailViewProviderFactory.create(tripDetailViewProvider, new TripDetailAnalyticsManagerProvider(parentComponent)));
      // Must stay last. It reads the component, binding, interactor, element factory and view
      // providers assigned above, and any of them not yet assigned would be passed on as null.
      this.tripDetailRouterProvider = DoubleCheck.provider((Provider) TripDetailRouterFactory.create(tripDetailComponentImplProvider, bindViewProvider, interactorProvider, (Provider) elemWrapperFactoryProvider, (Provider) viewProvider));
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      // Every parent-backed accessor passes the parent's result through checkNotNullFromComponent
      // before returning it.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent unchanged as the AppComponent required by the pass-through interface.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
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
    public TripDetailRouter tripDetailRouter() {
      // Reads from the DoubleCheck-wrapped router provider built in the constructor.
      return tripDetailRouterProvider.get();
    }

    @Override
    public void inject(TripDetailInteractor interactor) {
      // Hands the interactor its presenter, which here is the TripDetailView that was given to the
      // builder.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Defers viewElemFactory() to the parent on each get(), so the element factory is not
     * requested while this component is being constructed.
     */
    public static final class TripDetailViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final TripDetailBuilder.ParentComponent parentComponent;

      public TripDetailViewElemFactoryProvider(TripDetailBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Defers the analytics tracker lookup in the same way; the view provider factory is the only
     * consumer of this provider.
     */
    public static final class TripDetailAnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final TripDetailBuilder.ParentComponent parentComponent;

      public TripDetailAnalyticsManagerProvider(TripDetailBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}

/*
 * Builds the not-subscribed screen's dependencies from an interactor, a view, a binding and the
 * parent dependencies. The builder rejects null in each setter and requires all four inputs before
 * build() creates NotSubscribedComponentImpl. The implementation wires a presenter provider backed
 * by the view and a router provider backed by the component itself, the binding and the
 * interactor. The analytics, language, stack factory and exception handler accessors forward to
 * the parent, while notSubscribedRouter() and inject() use the local providers.
 */
package app.gold.ui;

import analytics2.AnalyticsTracker;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.provider.StackFactory;
import app.ui.binding2.NotSubscribedBinding;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import subscription3.NotSubscribedPresenter;

import com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed.NotSubscribedInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed.NotSubscribedView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotSubscribedComponent {
  // A fresh builder per call keeps inputs from carrying over between components.
  public static NotSubscribedBuilder.Component.Builder builder() {
    return new NotSubscribedComponentBuilder();
  }

  // Setters return the builder for chaining and overwrite any value set earlier.
  public static final class NotSubscribedComponentBuilder implements NotSubscribedBuilder.Component.Builder {
    public NotSubscribedInteractor interactor;

    public NotSubscribedView view;

    public NotSubscribedBinding bindView;

    public NotSubscribedBuilder.Dependencies2 parentComponent;

    @Override
    public NotSubscribedComponentBuilder interactor(NotSubscribedInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public NotSubscribedComponentBuilder view(NotSubscribedView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NotSubscribedComponentBuilder bindView(NotSubscribedBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public NotSubscribedComponentBuilder parentComponent(
        NotSubscribedBuilder.Dependencies2 parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public NotSubscribedBuilder.Component build() {
      // build() checks that every input was set; the setters' null checks alone cannot ensure
      // this, because a setter may never be called.
      Preconditions.checkBuilderRequirement(interactor, NotSubscribedInteractor.class);
      Preconditions.checkBuilderRequirement(view, NotSubscribedView.class);
      Preconditions.checkBuilderRequirement(bindView, NotSubscribedBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, NotSubscribedBuilder.Dependencies2.class);
      return new NotSubscribedComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  public static final class NotSubscribedComponentImpl implements app.di4.AppComponentPassThrough, NotSubscribedBuilder.Component {
    public final NotSubscribedBuilder.Dependencies2 parentComponent;

    public final Provider<NotSubscribedPresenter> presenterProvider;

    public final Factory<NotSubscribedBuilder.Component> notSubscribedComponentImplProvider;

    public final Factory<NotSubscribedBinding> bindViewProvider;

    public final Provider<NotSubscribedRouter> notSubscribedRouterProvider;

    public NotSubscribedComponentImpl(NotSubscribedBuilder.Dependencies2 parentComponent,
        NotSubscribedInteractor interactorArg, NotSubscribedView viewArg,
        NotSubscribedBinding bindViewArg) {
      this.parentComponent = parentComponent;
      // The view instance also serves as the presenter. The raw cast lets its provider act as
      // Provider<NotSubscribedPresenter>, and inject() passes it to the interactor.
      this.presenterProvider = DoubleCheck.provider((Provider) InstanceFactory.create(viewArg));
      // Must be assigned before the router provider below, which takes it as the component
      // argument.
      this.notSubscribedComponentImplProvider = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(bindViewArg);
      // The interactor is wrapped inline because no other provider in this component uses it; the
      // router receives only the component, the binding and the interactor.
      this.notSubscribedRouterProvider = DoubleCheck.provider((Provider) NotSubscribedRouterFactory.create(notSubscribedComponentImplProvider, bindViewProvider, (Provider) InstanceFactory.create(interactorArg)));
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent unchanged as the AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public NotSubscribedRouter notSubscribedRouter() {
      // Served from the DoubleCheck-wrapped provider set in the constructor.
      return notSubscribedRouterProvider.get();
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
    public void inject(NotSubscribedInteractor interactor) {
      // Injects the presenter, which is the NotSubscribedView that was given to the builder.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }
  }
}

/*
 * Assembles the IxroTro screen's object graph. builder() returns a Builder that takes an
 * interactor, a view and a parent dependencies object, and build() creates IxroTroComponentImpl
 * from them. The impl wires providers for the presenter, view provider and router in its
 * constructor, while the parent's viewElemFactory() and analyticsManager() are only called when a
 * nested provider's get() runs. ixroTroRouter() and inject() are the two ways callers read from
 * the graph.
 */
package ixrotro;

import app.provider.ScreenFactory;
import app.provider.ProvidedStackFactory;
import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro.IxroTroInteractor;
import com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro.IxroTroView;

import app.connect.ConnectActions;

public final class DaggerIxroTroComponent {

  public static IxroTroBuilder.IxroTroComponent.ComponentBuilder builder() {
    return new Builder();
  }

  public static final class Builder implements IxroTroBuilder.IxroTroComponent.ComponentBuilder {
    public IxroTroInteractor interactor;
    public IxroTroView view;
    public IxroTroBuilder.IxroTroDependencies parentComponent;

    @Override
    public Builder interactor(IxroTroInteractor interactor) {
      // Each setter passes its argument through Preconditions.checkNotNull before storing it and
      // returns the same Builder, so calls can be chained in any order.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(IxroTroBuilder.IxroTroDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(IxroTroView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IxroTroBuilder.IxroTroComponent build() {
      // All three fields go through checkBuilderRequirement before the impl is created; the impl
      // constructor takes parentComponent first, unlike the check order.
      Preconditions.checkBuilderRequirement(interactor, IxroTroInteractor.class);
      Preconditions.checkBuilderRequirement(view, IxroTroView.class);
      Preconditions.checkBuilderRequirement(parentComponent, IxroTroBuilder.IxroTroDependencies.class);
      return new IxroTroComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class IxroTroComponentImpl implements IxroTroBuilder.IxroTroComponent {
    public final Factory viewInstanceFactory;
    public final Provider<ConnectActions> presenterProvider;
    public final Factory componentInstanceFactory;
    public final Factory interactorInstanceFactory;
    public final ScreenFactory elemWrapperFactoryProvider;
    public final Provider<BaseViewProvider> viewProviderProvider;
    public final Provider<IxroTroRouter> routerProvider;

    @Override
    public void inject(IxroTroInteractor interactor) {
      // Each call asks presenterProvider, which wraps the view given to the builder.
      rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    public IxroTroComponentImpl(IxroTroBuilder.IxroTroDependencies parentComponent,
        IxroTroInteractor interactor, IxroTroView view) {
      viewInstanceFactory = InstanceFactory.create(view);
      // the view itself serves as the presenter
      presenterProvider = DoubleCheck.provider(viewInstanceFactory);
      // This is wrapped before the constructor returns. Nothing here calls get(), so the router
      // only sees the component once ixroTroRouter() runs.
      componentInstanceFactory = InstanceFactory.create(this);
      // Wraps the interactor so the router factory can take it through the same provider interface
      // as its other inputs.
      interactorInstanceFactory = InstanceFactory.create(interactor);
      // ViewElemFactoryProvider defers the parent's viewElemFactory() call until a value is
      // requested, and ScreenFactory wraps it for the router factory's params slot.
      elemWrapperFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      // Combines the view with the parent's analytics tracker, reached through
      // AnalyticsManagerProvider; DoubleCheck wraps it just as it wraps the router.
      viewProviderProvider = DoubleCheck.provider(
          PaytmViewProviderFactory.create(viewInstanceFactory, new AnalyticsManagerProvider(parentComponent)));
      // The router is built on the first ixroTroRouter() call and reused after that.
      routerProvider = DoubleCheck.provider(IxroTroRouterFactory.create(componentInstanceFactory,
          viewInstanceFactory, interactorInstanceFactory, elemWrapperFactoryProvider, viewProviderProvider));
    }

    @Override
    public IxroTroRouter ixroTroRouter() {
      return routerProvider.get();
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final IxroTroBuilder.IxroTroDependencies parentComponent;

      @Override
      public ProvidedStackFactory get() {
        // Read from the parent on every get(); the value goes through
        // Preconditions.checkNotNullFromComponent before it is returned.
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }

      public ViewElemFactoryProvider(IxroTroBuilder.IxroTroDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final IxroTroBuilder.IxroTroDependencies parentComponent;

      @Override
      public AnalyticsTracker get() {
        // Same pattern as ViewElemFactoryProvider, applied to the parent's analyticsManager().
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }

      public AnalyticsManagerProvider(IxroTroBuilder.IxroTroDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }
  }
}

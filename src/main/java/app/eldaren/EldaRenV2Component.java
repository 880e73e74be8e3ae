/*
 * Assembles the object graph for one EldaRen screen. The Builder collects the interactor, view,
 * binding and parent component, each non-null, and build() will not proceed until all four are
 * set. The resulting component wraps those instances in providers, draws a stack factory, a view
 * element factory and an analytics tracker from the parent on demand, and combines everything
 * through EldaRenV2ViewFactory and EldaRenV2RouterFactory. Callers then use inject() to give the
 * interactor its presenter and eldaRenV2Router() to obtain the router.
 */
package app.eldaren;

import analytics2.AnalyticsTracker;
import app.dismissal.DismissEvents;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.EldaRenV2Binding;

import com.zenrevan.android.customerapp.loggedin.rateorderv2.breakupdetailsv2.EldaRenV2Interactor;
import com.zenrevan.android.customerapp.loggedin.rateorderv2.breakupdetailsv2.EldaRenV2View;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class EldaRenV2Component {
  public static EldaRenV2Builder.EldaRenComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once; the last value wins, and a null
   * argument fails at the setter rather than at build().
   */
  public static final class Builder implements EldaRenV2Builder.EldaRenComponent.Builder {
    public EldaRenV2Interactor interactor;

    public EldaRenV2View view;

    public EldaRenV2Binding binding;

    public EldaRenV2Builder.ParentComponent parentComponent;

    @Override
    public Builder bindView(EldaRenV2Binding view) {
      this.binding = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder interactor(EldaRenV2Interactor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(EldaRenV2Builder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(EldaRenV2View presenter) {
      this.view = Preconditions.checkNotNull(presenter);
      return this;
    }

    @Override
    public EldaRenV2Builder.EldaRenComponent build() {
      // Each missing requirement is checked against the class it expects, so a forgotten setter
      // fails here instead of surfacing later as a null inside the graph.
      Preconditions.checkBuilderRequirement(interactor, EldaRenV2Interactor.class);
      Preconditions.checkBuilderRequirement(view, EldaRenV2View.class);
      Preconditions.checkBuilderRequirement(binding, EldaRenV2Binding.class);
      Preconditions.checkBuilderRequirement(parentComponent, EldaRenV2Builder.ParentComponent.class);
      return new EldaRenV2ComponentImpl(parentComponent, interactor, view, binding);
    }
  }

  public static final class EldaRenV2ComponentImpl implements EldaRenV2Builder.EldaRenComponent {
    public final Factory viewProvider;

    /**
     * Typed as DismissEvents but built on the same factory as viewProvider, so the object injected
     * as presenter is the view handed to the builder.
     */
    public final Provider<DismissEvents> presenterProvider;

    public final Factory componentProvider;

    public final Factory bindingProvider;

    public final Factory interactorProvider;

    public final RouterControllerFactory mapFactory;

    public final Provider<BaseViewProvider> viewFactory;

    public final Provider<EldaRenRouter> routerProvider;

    public EldaRenV2ComponentImpl(EldaRenV2Builder.ParentComponent parentComponent,
        EldaRenV2Interactor interactorParam, EldaRenV2View viewParam,
        EldaRenV2Binding bindingParam) {

      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // The component wraps itself so the router factory gets it as its builder argument. The
      // router is only built on the first eldaRenV2Router() call, after construction has
      // finished.
      this.componentProvider = InstanceFactory.create(this);
      this.bindingProvider = InstanceFactory.create(bindingParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The parent-backed providers made here query the parent component when their get() runs,
      // not at construction.
      this.mapFactory = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      this.viewFactory = DoubleCheck.provider(EldaRenV2ViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
      // Built last because it consumes the component, binding, interactor, stack factory and view
      // factory created above.
      this.routerProvider = DoubleCheck.provider(EldaRenV2RouterFactory.create(componentProvider, bindingProvider, interactorProvider, mapFactory, viewFactory));
    }

    @Override
    public void inject(EldaRenV2Interactor interactorParam) {
      // Hands the interactor its presenter, taken from presenterProvider, so repeated calls pass
      // the view given to the builder.
      PresenterInjector.injectPresenter(interactorParam, presenterProvider.get());
    }

    @Override
    public EldaRenRouter eldaRenV2Router() {
      return routerProvider.get();
    }

    /**
     * Each nested provider reads one dependency from the parent component at get() time and
     * rejects a null result, so a parent that cannot supply it fails at first use.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final EldaRenV2Builder.ParentComponent parent;

      public ViewElemFactoryProvider(EldaRenV2Builder.ParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parent.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final EldaRenV2Builder.ParentComponent parent;

      public StackFactoryProvider(EldaRenV2Builder.ParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parent.stackFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final EldaRenV2Builder.ParentComponent parent;

      public AnalyticsManagerProvider(EldaRenV2Builder.ParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parent.analyticsManager());
      }
    }
  }
}

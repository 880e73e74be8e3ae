/*
 * Assembles the VelvaNix screen's dependency graph from a parent component, interactor, view and
 * view binding, then hands out its router and presenter injection. Each setter rejects null, and
 * build() requires all four inputs. In VelvaNixComponentImpl, initialize turns the view into a
 * presenter provider and feeds it to VelvaNixViewFactory. It then gives the binding, interactor, a
 * parent-backed view element factory and the resulting view provider to VelvaNixRouterFactory. The
 * component keeps the parent only inside its two small provider classes, not in a field of its
 * own.
 */
package velvanix;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;

import inject.Factory;
import inject.Provider;
import inject.InstanceFactory;
import inject.DoubleCheck;
import inject.Preconditions;

import presenter.ReallocatePresenter;

import app.ui.binding2.VelvaNixBinding;

import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix.VelvaNixInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix.VelvaNixView;

public final class DaggerVelvaNixComponent {
  /**
   * Returns a new builder on each call; the four setters can be called in any order before
   * build().
   */
  public static VelvaNixBuilder.VelvaNixSubcomponent.Builder builder(
      ) {
    return new DaggerVelvaNixComponentBuilder();
  }

  /**
   * A later call to any setter replaces the earlier value, and null is rejected at the setter.
   */
  public static final class DaggerVelvaNixComponentBuilder implements VelvaNixBuilder.VelvaNixSubcomponent.Builder {
    public VelvaNixInteractor interactor;

    public VelvaNixView view;

    public VelvaNixBinding bindView;

    public VelvaNixBuilder.VelvaNixParentComponent parentComponent;

    @Override
    public DaggerVelvaNixComponentBuilder bindView(VelvaNixBinding arg0) {
      this.bindView = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public DaggerVelvaNixComponentBuilder interactor(VelvaNixInteractor arg0) {
      this.interactor = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public DaggerVelvaNixComponentBuilder parentComponent(
        VelvaNixBuilder.VelvaNixParentComponent arg0) {
      this.parentComponent = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public DaggerVelvaNixComponentBuilder view(VelvaNixView arg0) {
      this.view = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public VelvaNixBuilder.VelvaNixSubcomponent build() {
      Preconditions.checkBuilderRequirement(interactor, VelvaNixInteractor.class);
      Preconditions.checkBuilderRequirement(view, VelvaNixView.class);
      Preconditions.checkBuilderRequirement(bindView, VelvaNixBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, VelvaNixBuilder.VelvaNixParentComponent.class);
      // The checks above make build() throw for whichever input is missing, so the constructor
      // receives four non-null values.
      return new VelvaNixComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  public static final class VelvaNixComponentImpl implements VelvaNixBuilder.VelvaNixSubcomponent {
    public Provider<ReallocatePresenter> presenterProvider;

    public Factory viewProvider;

    public Factory componentProvider;

    public Factory bindViewProvider;

    public Factory interactorProvider;

    public ViewRouterFactory viewElemFactoryProvider;

    public Provider<BaseViewProvider> viewProvider2;

    public Provider<VelvaNixRouter> velvaNixRouterProvider;

    public VelvaNixComponentImpl(
        VelvaNixBuilder.VelvaNixParentComponent parentComponentParam,
        VelvaNixInteractor interactorParam, VelvaNixView viewParam,
        VelvaNixBinding bindViewParam) {

      // All wiring happens in initialize; the parent is passed straight through and not stored on
      // the component.
      initialize(parentComponentParam, interactorParam, viewParam, bindViewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final VelvaNixBuilder.VelvaNixParentComponent parentComponentParam,
        final VelvaNixInteractor interactorParam, final VelvaNixView viewParam,
        final VelvaNixBinding bindViewParam) {
      // Each create call below captures the providers it is given at that moment, so viewProvider,
      // bindViewProvider and interactorProvider must be assigned before the factories at the end
      // take them.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter provider wraps the view's own factory, so inject gives the interactor the
      // VelvaNixView from the builder as its presenter.
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      // The VelvaNixView reaches the router only through this BaseViewProvider, because the router
      // factory itself takes the binding.
      this.viewProvider2 = DoubleCheck.provider(VelvaNixViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // The router is obtained through a DoubleCheck wrapper around VelvaNixRouterFactory, and
      // componentProvider lets the subcomponent pass itself in before initialize finishes.
      this.velvaNixRouterProvider = DoubleCheck.provider(VelvaNixRouterFactory.create(componentProvider, bindViewProvider, interactorProvider, viewElemFactoryProvider, viewProvider2));
    }

    @Override
    public void inject(VelvaNixInteractor interactor) {
      rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public VelvaNixRouter velvaNixRouter() {
      return velvaNixRouterProvider.get();
    }

    /**
     * Queries the parent for its view element factory each time get() is called, not when the
     * component is built.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final VelvaNixBuilder.VelvaNixParentComponent parentComponent;

      public ViewElemFactoryProvider(
          VelvaNixBuilder.VelvaNixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Supplies the tracker that VelvaNixViewFactory pairs with the view; it asks the parent on
     * each get() and throws if the parent returns null.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final VelvaNixBuilder.VelvaNixParentComponent parentComponent;

      public AnalyticsManagerProvider(
          VelvaNixBuilder.VelvaNixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}

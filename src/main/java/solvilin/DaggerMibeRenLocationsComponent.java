/*
 * Assembles the dependency graph for the MibeRenLocations screen. A Builder collects the
 * interactor, view, binding and parent component, and build() hands them to
 * MibeRenLocationsComponentImpl, which wires them into providers once, in its constructor. Callers
 * then ask the component for the router, which MibeRenLocationsRouterFactory makes from the
 * component itself, the binding and the interactor, and call inject to give the interactor its
 * presenter.
 */
package solvilin;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locations.MibeRenLocationsInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locations.MibeRenLocationsView;

import rib.PresenterInjector;
import app.evlania.WayPointsView;

import solvilin.MibeRenLocationsBuilder.MibeRenLocationsComponent;
import solvilin.MibeRenLocationsBuilder.ParentComponent;

import app.ui.binding2.MibeRenLocationsBinding;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerMibeRenLocationsComponent {
  private DaggerMibeRenLocationsComponent() {
  }

  public static MibeRenLocationsBuilder.MibeRenLocationsComponent.MibeRenLocationsComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter overwrites its field, so a second call replaces the earlier value, and the calls
   * may come in any order. Nothing is wired until build(), which checks all four values first.
   */
  public static final class Builder implements MibeRenLocationsComponent.MibeRenLocationsComponentBuilder {
    public MibeRenLocationsInteractor interactor;

    public MibeRenLocationsView view;

    public MibeRenLocationsBinding viewController;

    public ParentComponent parentComponent;

    @Override
    public Builder bindView(MibeRenLocationsBinding viewController) {
      this.viewController = Preconditions.checkNotNull(viewController);
      return this;
    }

    @Override
    public Builder interactor(MibeRenLocationsInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(MibeRenLocationsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MibeRenLocationsComponent build() {
      Preconditions.checkBuilderRequirement(interactor, MibeRenLocationsInteractor.class);
      Preconditions.checkBuilderRequirement(view, MibeRenLocationsView.class);
      Preconditions.checkBuilderRequirement(viewController, MibeRenLocationsBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      // The binding set through bindView reaches the constructor as its fourth argument and
      // becomes instanceParam there.
      return new MibeRenLocationsComponentImpl(parentComponent, interactor, view, viewController);
    }
  }

  public static final class MibeRenLocationsComponentImpl implements MibeRenLocationsComponent {
    public Provider<WayPointsView> presenterProvider;

    public Factory viewProvider;

    public Factory instanceProvider;

    public Factory interactorProvider;

    public Provider<MibeRenLocationsRouter> routerProvider;

    public MibeRenLocationsComponentImpl(ParentComponent parentComponent,
        MibeRenLocationsInteractor interactorParam, MibeRenLocationsView viewParam,
        MibeRenLocationsBinding instanceParam) {
      initialize(parentComponent, interactorParam, viewParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParentComponent parentComponent,
        final MibeRenLocationsInteractor interactorParam, final MibeRenLocationsView viewParam,
        final MibeRenLocationsBinding instanceParam) {
      // The view given to view() is what inject later hands to the interactor as its presenter,
      // reached through this raw-cast provider.
      this.presenterProvider = DoubleCheck
          .provider((Provider) InstanceFactory.create(viewParam));
      // The component passes itself in, and the router factory receives it as the component
      // argument of the module's router method.
      this.viewProvider = InstanceFactory.create(this);
      this.instanceProvider = InstanceFactory.create(instanceParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // MibeRenLocationsRouterFactory.create only stores the providers; the router comes from its
      // get().
      this.routerProvider = DoubleCheck.provider((Provider) MibeRenLocationsRouterFactory
          .create((Provider) viewProvider, (Provider) instanceProvider,
              (Provider) interactorProvider));
    }

    @Override
    public MibeRenLocationsRouter mibeRenLocationsRouter() {
      // MibeRenLocationsRouterFactory makes a new router on every get(), so whether this call
      // reuses or rebuilds the router depends on the DoubleCheck wrapper around it.
      return routerProvider.get();
    }

    @Override
    public void inject(MibeRenLocationsInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }
  }
}

/*
 * Assembles the dependency container for the BriveTor screen. The Builder collects an interactor,
 * a view, a view binding and a parent dependency, and each setter rejects a null as it is set.
 * build() checks that all four are present, then wires a ComponentImpl: its presenter provider
 * wraps the view, and its router provider combines the component itself, the binding and the
 * interactor. inject() and briveTorRouter() only read providers that build() fills in, so build()
 * must finish before either is called.
 */
package brivetor;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import app.locations.LocationSelectionListener;

import app.ui.binding2.BriveTorBinding;

import com.zenrevan.android.customerapp.loggedin.brivetor.BriveTorInteractor;
import com.zenrevan.android.customerapp.loggedin.brivetor.BriveTorView;

@SuppressWarnings("unchecked")
public final class BriveTorComponent {
  /**
   * Returns a fresh Builder on each call, so two components never share collected values.
   */
  public static BriveTorBuilder.BriveTorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each with* setter stores its checked argument and returns this for chaining. The
   * interface-named methods below delegate to them, so both spellings apply the same null check.
   */
  public static final class Builder implements BriveTorBuilder.BriveTorComponent.Builder {
    public BriveTorInteractor interactor;

    public BriveTorView view;

    public BriveTorBinding viewBinding;

    public BriveTorBuilder.BriveTorDependency parentComponent;

    public Builder withInteractor(BriveTorInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    public Builder withView(BriveTorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder withBindView(BriveTorBinding viewBinding) {
      this.viewBinding = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    public Builder withParentComponent(BriveTorBuilder.BriveTorDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BriveTorBuilder.BriveTorComponent build() {
      // All four values must have been set, in any order, before any wiring happens here.
      Preconditions.checkBuilderRequirement(interactor, BriveTorInteractor.class);
      Preconditions.checkBuilderRequirement(view, BriveTorView.class);
      Preconditions.checkBuilderRequirement(viewBinding, BriveTorBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, BriveTorBuilder.BriveTorDependency.class);
      ComponentImpl component = new ComponentImpl();
      // The view itself is bound as the interactor's presenter.
      component.presenterProvider = DoubleCheck.provider((Provider) InstanceFactory.create(view));
      // The component is handed to its own router. The router itself is only created on the first
      // briveTorRouter() call, by which point all fields are set.
      component.componentInstance = InstanceFactory.create(component);
      component.viewBindingProvider = InstanceFactory.create(viewBinding);
      Factory interactorProvider = InstanceFactory.create(interactor);
      component.routerProvider = DoubleCheck.provider(RouterFactory.create(component.componentInstance, component.viewBindingProvider, interactorProvider));
      return component;
    }

    @Override
    public BriveTorBuilder.BriveTorComponent.Builder bindView(BriveTorBinding viewBinding) {
      return withBindView(viewBinding);
    }

    @Override
    public BriveTorBuilder.BriveTorComponent.Builder interactor(BriveTorInteractor interactor) {
      return withInteractor(interactor);
    }

    @Override
    public BriveTorBuilder.BriveTorComponent.Builder parentComponent(BriveTorBuilder.BriveTorDependency parentComponent) {
      return withParentComponent(parentComponent);
    }

    @Override
    public BriveTorBuilder.BriveTorComponent.Builder view(BriveTorView view) {
      return withView(view);
    }
  }

  /**
   * Its providers are assigned by Builder.build() rather than by a constructor, so an instance is
   * usable only after build() has filled every field.
   */
  public static final class ComponentImpl implements BriveTorBuilder.BriveTorComponent {
    public Provider<LocationSelectionListener> presenterProvider;

    public Factory componentInstance;

    public Factory viewBindingProvider;

    public Provider<BriveTorRouter> routerProvider;

    @Override
    public void inject(BriveTorInteractor interactor) {
      // Resolves the presenter, which is the view given to the builder, and hands it to whichever
      // interactor is passed in.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public BriveTorRouter briveTorRouter() {
      return routerProvider.get();
    }
  }
}

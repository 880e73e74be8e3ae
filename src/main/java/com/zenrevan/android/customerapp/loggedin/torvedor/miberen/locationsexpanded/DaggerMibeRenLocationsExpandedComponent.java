/*
 * Wires the locations-expanded screen: Builder collects the interactor, view, binding and parent
 * dependency, and build() turns them into a component whose providers are set up once in
 * initialize. The component then serves two calls: inject() fills an interactor's presenter and
 * UI-utility fields, and mibeRenLocationsExpandedRouter() returns a router assembled from the
 * component itself, the binding, the interactor, the parent's view-element factory and a view
 * provider built from the view plus the parent's analytics tracker. Parent-supplied objects are
 * read through small provider classes that call the parent on each get.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded;

import analytics2.AnalyticsTracker;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.MibeRenLocationsExpandedBinding;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import screen.ScreenSize;

public final class DaggerMibeRenLocationsExpandedComponent {
  /**
   * Each call returns a fresh Builder, so separate builds share no inputs.
   */
  public static MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once via checkNotNull and may be called in any order; a repeated call
   * replaces the earlier value.
   */
  public static final class Builder implements MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedComponent.Builder {
    public MibeRenLocationsExpandedInteractor interactor;

    public MibeRenLocationsExpandedView view;

    public MibeRenLocationsExpandedBinding binding;

    public MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency parentComponent;

    @Override
    public Builder interactor(MibeRenLocationsExpandedInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(MibeRenLocationsExpandedView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(MibeRenLocationsExpandedBinding bindView) {
      this.binding = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder parentComponent(
        MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Each of the four inputs is checked before construction, so a skipped setter is reported here
     * rather than surfacing later as a null inside initialize or inject.
     */
    @Override
    public MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedComponent build() {
      Preconditions.checkBuilderRequirement(interactor, MibeRenLocationsExpandedInteractor.class);
      Preconditions.checkBuilderRequirement(view, MibeRenLocationsExpandedView.class);
      Preconditions.checkBuilderRequirement(binding, MibeRenLocationsExpandedBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency.class);
      return new MibeRenLocationsExpandedComponentImpl(parentComponent, interactor, view, binding);
    }
  }

  public static final class MibeRenLocationsExpandedComponentImpl implements MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedComponent {
    public final MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency parentComponent;

    /**
     * Self reference handed to componentProvider so the router is built with this same component.
     */
    private final MibeRenLocationsExpandedComponentImpl mibeRenLocationsExpandedComponentImpl = this;

    public Factory<MibeRenLocationsExpandedView> viewProvider;

    public Provider<ScreenSize> presenterProvider;

    public Provider<MibeRenLocationsExpandedInteractor.MibeRenLocationsExpandedPresenter> presenterProvider2;

    public Factory<MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedComponent> componentProvider;

    public Factory<MibeRenLocationsExpandedBinding> bindingProvider;

    public Factory<MibeRenLocationsExpandedInteractor> interactorProvider;

    public ViewRouterFactory viewElemProvider;

    public Provider<BaseViewProvider> mibeRenViewProvider;

    public Provider<MibeRenLocationsExpandedRouter> mibeRenLocationsExpandedRouterProvider;

    public MibeRenLocationsExpandedComponentImpl(
        MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency parentComponent,
        MibeRenLocationsExpandedInteractor interactorParam,
        MibeRenLocationsExpandedView viewParam,
        MibeRenLocationsExpandedBinding bindViewParam) {
      this.parentComponent = parentComponent;

      // initialize must finish in the constructor because inject() and
      // mibeRenLocationsExpandedRouter() read the provider fields it sets.
      initialize(parentComponent, interactorParam, viewParam, bindViewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency parentComponent,
        final MibeRenLocationsExpandedInteractor interactorParam,
        final MibeRenLocationsExpandedView viewParam,
        final MibeRenLocationsExpandedBinding bindViewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);

      // The view serves as both presenters.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);

      this.presenterProvider2 = DoubleCheck.provider((Provider) viewProvider);

      this.componentProvider = InstanceFactory.create(mibeRenLocationsExpandedComponentImpl);

      this.bindingProvider = InstanceFactory.create(bindViewParam);

      this.interactorProvider = InstanceFactory.create(interactorParam);

      // The parent's view-element factory is reached through ViewElemProvider, which asks
      // parentComponent on each get rather than holding the value.
      this.viewElemProvider = ViewRouterFactory.create(new ViewElemProvider(parentComponent));

      // Built from the same view as the presenters plus the parent's analytics tracker; the router
      // is its only consumer here.
      this.mibeRenViewProvider = DoubleCheck.provider(MibeRenLocationsExpandedViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));

      // DoubleCheck keeps the first result, so mibeRenLocationsExpandedRouter() returns the same
      // router on every call for this component.
      this.mibeRenLocationsExpandedRouterProvider = DoubleCheck.provider(MibeRenLocationsExpandedRouterFactory.create(componentProvider, bindingProvider, interactorProvider, viewElemProvider, mibeRenViewProvider));
    }

    /**
     * The interactor passed here is the one that gets filled; it is not checked against the
     * interactor given to the builder.
     */
    @Override
    public void inject(MibeRenLocationsExpandedInteractor interactorThing) {
      injectMibeRenLocationsExpandedInteractor(interactorThing);
    }

    @Override
    public MibeRenLocationsExpandedRouter mibeRenLocationsExpandedRouter() {
      return mibeRenLocationsExpandedRouterProvider.get();
    }

    /**
     * Fills fields in a fixed order: the base presenter through PresenterInjector, then the
     * screen's presenter field, then uiUtility from the parent, which checkNotNullFromComponent
     * rejects if porterUIUtility() returns null. Returns the same instance it was given.
     */
    private MibeRenLocationsExpandedInteractor injectMibeRenLocationsExpandedInteractor(MibeRenLocationsExpandedInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      MibeRenLocationsExpandedInteractorMembersInjector.injectPresenter(instance, presenterProvider2.get());
      MibeRenLocationsExpandedInteractorMembersInjector.injectUiUtility(instance, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      return instance;
    }

    /**
     * Asks parentComponent for the analytics tracker on every get without storing it; only the
     * DoubleCheck around the view provider limits how often this runs.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency parentComponent;

      public AnalyticsManagerProvider(MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Same pattern for the parent's view-element factory, which feeds ViewRouterFactory and from
     * there the router.
     */
    public static final class ViewElemProvider implements Provider<ProvidedStackFactory> {
      public final MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency parentComponent;

      public ViewElemProvider(MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}

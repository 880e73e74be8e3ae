/*
 * Wires the labour screen's dependency graph. Callers get a Builder from builder(), supply the
 * view, binding, interactor and parent dependency, then call build(), which checks all four and
 * constructs LabourComponentImpl. That class turns the bound instances into providers, feeds them
 * to LabourRouterFactory, and serves both the router and presenter injection from those providers.
 */
package app.labour2;

import rib.PresenterInjector;
import helper.ui.HelperSectionView;
import app.ui.binding2.LabourBinding;
import com.zenrevan.android.customerapp.loggedin.review.labour.LabourInteractor;
import com.zenrevan.android.customerapp.loggedin.review.labour.LabourView;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerLabourComponent {
  public static LabourBuilder.LabourComponent.Builder builder() {
    return new Builder();
  }

  public static final class LabourComponentImpl implements LabourBuilder.LabourComponent {
    public Provider<HelperSectionView> viewProvider;

    public Factory labourComponentProvider;

    public Factory viewGroupProvider;

    public Provider<LabourRouter> routerProvider;

    public LabourComponentImpl(DaggerLabourComponent.Builder builderParam) {

      initialize(builderParam);

    }

    /**
     * Wraps the builder's bound instances in providers; the view also serves as the interactor's
     * presenter.
     */
    private void initialize(final DaggerLabourComponent.Builder builderParam) {
      // DoubleCheck memoizes, so every get() yields the one LabourView passed to the builder,
      // typed as HelperSectionView for presenter injection.
      this.viewProvider = DoubleCheck.provider(InstanceFactory.<HelperSectionView>create(builderParam.labourView));
      // The component offers itself as a provider so the router is built with a reference to the
      // component that owns it.
      this.labourComponentProvider = InstanceFactory.create(this);
      // Kept local because only the router factory needs the interactor.
      Factory interactorProvider = InstanceFactory.create(builderParam.labourInteractor);
      this.viewGroupProvider = InstanceFactory.create(builderParam.viewGroup);
      // DoubleCheck creates the router on first request and reuses it; without it each
      // labourRouter() call would build a fresh LabourRouter.
      this.routerProvider = DoubleCheck.provider(LabourRouterFactory.create(labourComponentProvider, viewGroupProvider, interactorProvider));
    }

    @Override
    public void inject(final LabourInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, viewProvider.get());
    }

    @Override
    public LabourRouter labourRouter() {
      return routerProvider.get();
    }
  }

  public static final class Builder implements LabourBuilder.LabourComponent.Builder {
    public LabourView labourView;

    public LabourInteractor labourInteractor;

    public LabourBinding viewGroup;

    public LabourBuilder.Dependency parentComponent;

    @Override
    public Builder bindView(final LabourBinding binding) {
      // Each setter rejects null at once with checkNotNull, so a null value fails at the call site
      // rather than in build().
      viewGroup = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public Builder interactor(final LabourInteractor interactor) {
      labourInteractor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(final LabourBuilder.Dependency dependency) {
      parentComponent = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(final LabourView view) {
      labourView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LabourBuilder.LabourComponent build() {
      // Throws if any of the four setters was never called; the order in which they were called
      // does not matter.
      Preconditions.checkBuilderRequirement(labourInteractor, LabourInteractor.class);
      Preconditions.checkBuilderRequirement(labourView, LabourView.class);
      Preconditions.checkBuilderRequirement(viewGroup, LabourBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, LabourBuilder.Dependency.class);
      return new LabourComponentImpl(this);
    }
  }
}

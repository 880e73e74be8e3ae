/*
 * Wires the bottom navigation screen. A builder collects the interactor, its view and the parent
 * component, and the component implementation turns them into providers for the presenter, state
 * holder, state mapper and router. Calling inject fills the interactor's inherited fields through
 * the presenter, state stream and view-model stream injectors, then its own fields through
 * BottomNavigationInteractor_MembersInjector. Parent dependencies are read and null-checked at
 * that moment. bottomNavigationRouter hands out a router built from this component, the view and
 * the interactor.
 */
package com.zenrevan.android.customerapp.loggedin.bottomnavigation;

import app.config.repo.AppConfigRepository;
import app.dalsatia.DalsaTiaInteractor;
import app.state2.CarouselStateHolder;
import app.state2.ScreenPresenter;
import app.state2.StateMapper;
import app.state2.StateStreamInjector;
import app.state2.Store;
import app.state2.VmStreamInjector;
import bottomnavigation.BottomNavigationAnalytics;
import bottomnavigation.BottomNavigationState;
import bottomnavigation.BottomNavigationStateHolderFactory;
import bottomnavigation.BottomNavigationStateMapperFactory;
import bottomnavigation.BottomNavigationStore;
import bottomnavigation.BottomNavigationVM;
import rib.PresenterInjector;
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationBuilder.BottomNavigationComponent;
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationBuilder.BottomNavigationComponent.BottomNavigationComponentBuilder;
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationBuilder.BottomNavigationParentComponent;
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationInteractor.Presenter;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerBottomNavigationComponent {
  public static BottomNavigationComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once and returns the builder for chaining. Calling a setter twice
   * keeps the last value.
   */
  public static final class Builder implements BottomNavigationComponentBuilder {
    public BottomNavigationInteractor interactor;

    public BottomNavigationParentComponent parentComponent;

    public BottomNavigationView view;

    @Override
    public Builder interactor(BottomNavigationInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(BottomNavigationParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(BottomNavigationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BottomNavigationComponent build() {
      // All three inputs are required. The checks run in the order interactor, view, parent, so
      // the first missing one in that order is what fails the build.
      Preconditions.checkBuilderRequirement(interactor, BottomNavigationInteractor.class);
      Preconditions.checkBuilderRequirement(view, BottomNavigationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, BottomNavigationParentComponent.class);
      return new BottomNavigationComponentImpl(parentComponent, interactor, view);
    }
  }

  /**
   * Holds providers built once in the constructor. The view, presenter and router resolve to
   * objects tied to the instances given to the builder, while parent dependencies are read through
   * the parent component when needed.
   */
  public static final class BottomNavigationComponentImpl implements BottomNavigationComponent {
    public final BottomNavigationParentComponent parentComponent;

    public final Factory viewProvider;

    public final Provider<Presenter> presenterProvider;

    public final Provider<CarouselStateHolder<BottomNavigationState>> stateStreamProvider;

    public final Provider<StateMapper<BottomNavigationState, BottomNavigationVM>> vmStreamProvider;

    /**
     * Wraps this component itself so the router can receive it as its BottomNavigationComponent.
     */
    public final Factory selfProvider;

    public final Provider<BottomNavigationRouter> routerProvider;

    public BottomNavigationComponentImpl(BottomNavigationParentComponent parentComponent,
        BottomNavigationInteractor interactorParam, BottomNavigationView viewParam) {
      this.parentComponent = parentComponent;
      // Order matters here. The presenter provider wraps viewProvider, and the router needs both
      // selfProvider and viewProvider, so those must be assigned before they are used.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // DoubleCheck makes the state holder and state mapper single per component. The parent's
      // dalsaTiaRepo and appConfigRepo reach them through the provider classes below rather than
      // being read here.
      this.stateStreamProvider = DoubleCheck.provider(BottomNavigationStateHolderFactory.create(new DalsaTiaRepoProvider(parentComponent)));
      this.vmStreamProvider = DoubleCheck.provider(BottomNavigationStateMapperFactory.create(new AppConfigRepoProvider(parentComponent)));
      this.selfProvider = InstanceFactory.create(this);
      // The router factory receives selfProvider under its parentComponentProvider parameter, so
      // the router is built against this component, not the parent. DoubleCheck keeps one router
      // per component, so repeated bottomNavigationRouter calls return it.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(selfProvider, viewProvider, InstanceFactory.create(interactorParam)));
    }

    @Override
    public void inject(BottomNavigationInteractor bottomNavigationInteractor) {
      injectBottomNavigationInteractor(bottomNavigationInteractor);
    }

    @Override
    public BottomNavigationRouter bottomNavigationRouter() {
      return routerProvider.get();
    }

    private BottomNavigationInteractor injectBottomNavigationInteractor(
        BottomNavigationInteractor instance) {
      // Fields inherited through the three base injectors are set first, then the interactor's own
      // fields. The presenter is set twice from the same cached provider, once per path.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // A new Store and a new ScreenPresenter are created on every inject call. Each wraps this
      // component's single state holder or mapper.
      StateStreamInjector.injectStateStream(instance, new Store<BottomNavigationState>(stateStreamProvider.get()));
      VmStreamInjector.injectVmStream(instance, new ScreenPresenter<BottomNavigationState, BottomNavigationVM>(vmStreamProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo())));
      BottomNavigationInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BottomNavigationInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNullFromComponent(parentComponent.listener()));
      // dalsaTiaRepo is read from the parent twice, once for the reducer and once for the
      // field; both reads are null-checked.
      BottomNavigationInteractor_MembersInjector.injectReducer(instance, new BottomNavigationStore(Preconditions.checkNotNullFromComponent(parentComponent.dalsaTiaRepo())));
      BottomNavigationInteractor_MembersInjector.injectMenuRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.menuRepo()));
      BottomNavigationInteractor_MembersInjector.injectDalsaTiaRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.dalsaTiaRepo()));
      // The analytics object is rebuilt on each inject from the parent's event recorder and
      // analytics manager, each null-checked.
      BottomNavigationInteractor_MembersInjector.injectAnalytics(instance, new BottomNavigationAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder()), Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager())));
      return instance;
    }

    /**
     * Reads dalsaTiaRepo from the parent on every get, with a null check.
     */
    public static final class DalsaTiaRepoProvider implements Provider<DalsaTiaInteractor> {
      public final BottomNavigationParentComponent parentComponent;

      public DalsaTiaRepoProvider(BottomNavigationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DalsaTiaInteractor get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.dalsaTiaRepo());
      }
    }

    /**
     * Follows the same pattern as DalsaTiaRepoProvider, but for appConfigRepo, which feeds the
     * state mapper factory. Each get reads the parent again.
     */
    public static final class AppConfigRepoProvider implements Provider<AppConfigRepository> {
      public final BottomNavigationParentComponent parentComponent;

      public AppConfigRepoProvider(BottomNavigationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
      }
    }
  }
}

/*
 * Builds the dependency graph for the IxdaVo screen. Builder collects the interactor, view and
 * parent dependency, rejects nulls, and assembles an IxdaVoComponentImpl whose providers are wired
 * by hand. The view instance doubles as the presenter, and the component itself is passed to the
 * router factory. The router is created on demand and cached, so callers must set all three
 * builder values before build() and then read the router through ixdaVoRouter().
 */
package app.ixdavo;

import app.porter.services.IxdaVoContract;

import com.zenrevan.android.customerapp.loggedin.booking.home.ixdavo.IxdaVoInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.ixdavo.IxdaVoView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class IxdaVoComponent {
    /**
     * Each call returns a fresh Builder, so one component's settings never leak into another's.
     */
    public static IxdaVoBuilder.IxdaVoComponent.ComponentBuilder builder() {
        return new Builder();
    }

    public static final class IxdaVoComponentImpl implements IxdaVoBuilder.IxdaVoComponent {
        public Factory interactorProvider;
        public Provider<IxdaVoContract> presenterProvider;
        public Provider<IxdaVoRouter> routerProvider;
        public Factory viewProvider;

        @Override
        public void inject(IxdaVoInteractor ixdaVoInteractor) {
            // presenterProvider wraps the view's InstanceFactory, so this injects the view object
            // itself, and repeated inject calls hand over that same object.
            rib.PresenterInjector.injectPresenter(ixdaVoInteractor, this.presenterProvider.get());
        }

        @Override
        public IxdaVoRouter ixdaVoRouter() {
            return this.routerProvider.get();
        }
    }

    public static final class Builder implements IxdaVoBuilder.IxdaVoComponent.ComponentBuilder {
        public IxdaVoInteractor interactor;
        public IxdaVoBuilder.Dependency parentComponent;
        public IxdaVoView view;

        @Override
        public IxdaVoBuilder.IxdaVoComponent build() {
            // Each check throws if the matching setter was never called, so build() fails before
            // any provider is created.
            Preconditions.checkBuilderRequirement(this.interactor, IxdaVoInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, IxdaVoView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, IxdaVoBuilder.Dependency.class);
            IxdaVoInteractor interactor = this.interactor;
            IxdaVoView view = this.view;
            IxdaVoComponentImpl component = new IxdaVoComponentImpl();
            // Assigning viewProvider inside the call lets the same view factory back both the
            // presenter and, below, the router.
            component.presenterProvider = DoubleCheck.provider(component.viewProvider = InstanceFactory.create(view));
            // Despite the field name, this provider yields the component itself, which the router
            // factory takes as its first argument.
            component.interactorProvider = InstanceFactory.create(component);
            Factory interactorInstance = InstanceFactory.create(interactor);
            // Arguments follow create(component, view, interactor). The router is built on the
            // first ixdaVoRouter() call, and that same one is returned afterward.
            component.routerProvider = DoubleCheck.provider(IxdaVoRouterFactory.create(component.interactorProvider, component.viewProvider, interactorInstance));
            return component;
        }

        @Override
        public Builder interactor(IxdaVoInteractor ixdaVoInteractor) {
            this.interactor = Preconditions.checkNotNull(ixdaVoInteractor);
            return this;
        }

        @Override
        public Builder parentComponent(IxdaVoBuilder.Dependency dependency) {
            this.parentComponent = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public Builder view(IxdaVoView ixdaVoView) {
            this.view = Preconditions.checkNotNull(ixdaVoView);
            return this;
        }
    }
}

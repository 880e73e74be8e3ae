/*
 * Dependency component for the MiraRex screen. Callers get a Builder from builder(), supply the
 * interactor, view and parent dependency, then call build(). build() wraps the supplied objects in
 * instance factories, memoizes the presenter and the router through DoubleCheck, and returns a
 * ComponentImpl. Its inject() gives an interactor the presenter, and router() returns the router
 * that RouterProvider builds from the component, view and interactor.
 */
package app.mirarex;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import app.redeem.RedeemEvents;
import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.review.mirarex.MiraRexInteractor;
import com.zenrevan.android.customerapp.loggedin.review.mirarex.MiraRexView;

public final class MiraRexComponent {

    /**
     * Returns a fresh Builder on each call, so separate components share no builder state.
     */
    public static MiraRexBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements MiraRexBuilder.Component.Builder {

        public MiraRexInteractor interactor;

        public MiraRexView view;

        public MiraRexBuilder.ParentDependency parentComponent;

        /**
         * The interface-typed setters delegate to the with* forms, which return the concrete
         * Builder so chained calls keep every method in reach.
         */
        public MiraRexBuilder.Component.Builder interactor(MiraRexInteractor interactor) {
            return withInteractor(interactor);
        }

        public MiraRexBuilder.Component.Builder parentComponent(MiraRexBuilder.ParentDependency component) {
            return withParentComponent(component);
        }

        public MiraRexBuilder.Component.Builder view(MiraRexView view) {
            return withView(view);
        }

        public Builder withInteractor(MiraRexInteractor interactor) {
            // Each setter stores its argument only after Preconditions.checkNotNull and returns
            // this for chaining; calling a setter again replaces the earlier value.
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        public Builder withParentComponent(MiraRexBuilder.ParentDependency component) {
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder withView(MiraRexView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * All three fields go through checkBuilderRequirement before any component object is
         * constructed, so the checks run ahead of the wiring below.
         */
        public MiraRexBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.interactor, MiraRexInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, MiraRexView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, MiraRexBuilder.ParentDependency.class);
            MiraRexInteractor miraRexInteractor = this.interactor;
            MiraRexView miraRexView = this.view;
            ComponentImpl component = new ComponentImpl();
            // The view also serves as the interactor's presenter
            component.presenterProvider = DoubleCheck.provider(component.viewFactory = InstanceFactory.create(miraRexView));
            // componentFactory wraps the component itself so the router receives the very
            // component that owns it, which needs the instance to exist before the router provider
            // is made.
            component.componentFactory = InstanceFactory.create(component);
            Factory interactorFactory = InstanceFactory.create(miraRexInteractor);
            // RouterProvider resolves its providers on every get(), so this DoubleCheck wrapper is
            // what lets router() hand out one router per component.
            component.routerProvider = DoubleCheck.provider(RouterProvider.create(component.componentFactory, component.viewFactory, interactorFactory));
            return component;
        }
    }

    /**
     * Its providers are public fields that only Builder.build() fills; an instance created any
     * other way keeps them null, and inject() or router() then throws a NullPointerException.
     */
    public static final class ComponentImpl implements MiraRexBuilder.Component {

        public Factory viewFactory;

        public Provider<RedeemEvents> presenterProvider;

        public Factory componentFactory;

        public Provider<MiraRexRouter> routerProvider;

        /**
         * Passes the memoized presenter, which is the view given to the builder, into the
         * interactor through PresenterInjector.
         */
        @Override
        public void inject(MiraRexInteractor interactor) {
            PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
        }

        @Override
        public MiraRexRouter router() {
            return this.routerProvider.get();
        }
    }
}

/*
 * Wires the EnterCodAmount screen. The builder gathers the parent dependency, interactor and view,
 * rejects nulls as they arrive and missing inputs at build, then creates the component. The
 * component wraps its inputs in instance factories and builds one memoised router from them. That
 * router uses a BaseViewProvider factory made from the view and the parent's analytics tracker.
 * The view object also serves as the memoised presenter injected into the interactor. Unlike the
 * ValreZa component, this one takes no layout binding and exposes only router and inject.
 */
package cashondelivery.entercodamount;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import amount.prompt.AmountPrompt;
import analytics2.AnalyticsTracker;
import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount.EnterCodAmountInteractor;
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount.EnterCodAmountView;

/**
 * Dagger component for {@link EnterCodAmountRouter}.
 */
public final class DaggerEnterCodAmountComponent {

    /**
     * ComponentBuilder.
     *
     * @return Builder
     */
    public static EnterCodAmountBuilder.EnterCodAmountComponent.ComponentBuilder builder() {
        // Returns a new builder on each call; nothing is shared between builders.
        return new EnterCodAmountComponentBuilder();
    }

    public static final class EnterCodAmountComponentBuilder implements EnterCodAmountBuilder.EnterCodAmountComponent.ComponentBuilder {


        public EnterCodAmountBuilder.EnterCodAmountDependency parentDependency;

        public EnterCodAmountInteractor interactor;

        /**
         * Named enterCodAmountView here, but filled through the view method of the builder
         * interface.
         */
        public EnterCodAmountView enterCodAmountView;

        @Override
        public EnterCodAmountBuilder.EnterCodAmountComponent.ComponentBuilder interactor(EnterCodAmountInteractor interactor) {
            return setInteractor(interactor);
        }

        @Override
        public EnterCodAmountBuilder.EnterCodAmountComponent.ComponentBuilder parentComponent(EnterCodAmountBuilder.EnterCodAmountDependency dependency) {
            return setParentDependency(dependency);
        }

        @Override
        public EnterCodAmountBuilder.EnterCodAmountComponent.ComponentBuilder view(EnterCodAmountView view) {
            return setView(view);
        }

        public EnterCodAmountComponentBuilder setParentDependency(EnterCodAmountBuilder.EnterCodAmountDependency dependency) {
            this.parentDependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        public EnterCodAmountComponentBuilder setInteractor(EnterCodAmountInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        public EnterCodAmountComponentBuilder setView(EnterCodAmountView enterCodAmountView) {
            this.enterCodAmountView = Preconditions.checkNotNull(enterCodAmountView);
            return this;
        }

        @Override
        public EnterCodAmountBuilder.EnterCodAmountComponent build() {
            // Checks run interactor, view, then parent, so the failure names the earliest unset
            // input in that order.
            Preconditions.checkBuilderRequirement(interactor, EnterCodAmountInteractor.class);
            Preconditions.checkBuilderRequirement(enterCodAmountView, EnterCodAmountView.class);
            Preconditions.checkBuilderRequirement(parentDependency, EnterCodAmountBuilder.EnterCodAmountDependency.class);
            return new EnterCodAmountComponentImpl(parentDependency, interactor, enterCodAmountView);
        }
    }

    public static final class EnterCodAmountComponentImpl implements EnterCodAmountBuilder.EnterCodAmountComponent {


        public final Factory viewFactory;
        public final Factory interactorFactory;
        public final Factory componentFactory;
        public final ViewRouterFactory viewElemFactoryProvider;
        public final Provider<EnterCodAmountRouter> routerProvider;
        /**
         * Resolves to the view instance passed to the builder, memoised by DoubleCheck.
         */
        public final Provider<AmountPrompt> presenterProvider;

        @Override
        public EnterCodAmountRouter router() {
            return routerProvider.get();
        }

        @Override
        public void inject(EnterCodAmountInteractor interactor) {
            // Every inject call supplies the same presenter object.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        public EnterCodAmountComponentImpl(EnterCodAmountBuilder.EnterCodAmountDependency parentDependency, EnterCodAmountInteractor interactor, EnterCodAmountView enterCodAmountView) {


            // Each later assignment reads fields set above it, so these lines must keep their
            // order.
            this.viewFactory = InstanceFactory.create(enterCodAmountView);

            this.presenterProvider = DoubleCheck.provider(this.viewFactory);

            // Exposes this not-yet-finished component; it is read only when the router is first
            // requested, after the constructor has returned.
            this.componentFactory = InstanceFactory.create(this);

            this.interactorFactory = InstanceFactory.create(interactor);

            this.viewElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentDependency));

            // The router is memoised but the BaseViewProvider factory is not, so that factory runs
            // only when the router is built, which is once, on the first router call. The view
            // instance factory fills the router's view slot directly.
            this.routerProvider = DoubleCheck.provider(EnterCodAmountRouterFactory.create(componentFactory, viewFactory, interactorFactory, viewElemFactoryProvider, EnterCodAmountViewFactory.create(viewFactory,new AnalyticsManagerProvider(parentDependency))));
        }


        /**
         * Re-reads analyticsManager from the parent on each get and fails if it is null.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final EnterCodAmountBuilder.EnterCodAmountDependency parent;


            public AnalyticsManagerProvider(EnterCodAmountBuilder.EnterCodAmountDependency parent) {
                this.parent = parent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parent.analyticsManager());
            }
        }



        /**
         * Re-reads viewElemFactory from the parent on each get and fails if it is null.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final EnterCodAmountBuilder.EnterCodAmountDependency parent;


            public ViewElemFactoryProvider(EnterCodAmountBuilder.EnterCodAmountDependency parent) {
                this.parent = parent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parent.viewElemFactory());
            }
        }
    }
}

/*
 * Builds the dependency graph for the PrideFen payment screen. A ComponentBuilder from builder()
 * collects the interactor, view and parent dependency, checks in build() that all three are
 * present, and constructs PrideFenComponentImpl. That implementation wraps its inputs as providers
 * and draws the view element factory and analytics tracker from the parent dependency on demand.
 * It chains them into a router cached per component. The view doubles as the presenter injected
 * into the interactor.
 */
package obverex;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;
import payment.events2.PaymentScreenEvents;

import com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen.PrideFenInteractor;
import com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen.PrideFenView;

public final class PrideFenComponents {

    /**
     * Returns a new builder on each call, so separate components never share inputs.
     */
    public static PrideFenBuilder.PrideFenComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Each interface method forwards to its set* counterpart, which rejects null and returns the
     * builder for chaining.
     */
    public static final class ComponentBuilder implements PrideFenBuilder.PrideFenComponent.Builder {
        public PrideFenInteractor interactor;
        public PrideFenBuilder.PrideFenParentDependency parentComponent;
        public PrideFenView view;

        @Override
        public PrideFenBuilder.PrideFenComponent.Builder interactor(PrideFenInteractor prideFenInteractor) {
            return setInteractor(prideFenInteractor);
        }

        @Override
        public PrideFenBuilder.PrideFenComponent.Builder parentComponent(PrideFenBuilder.PrideFenParentDependency prideFenParentDependency) {
            return setParentComponent(prideFenParentDependency);
        }

        @Override
        public PrideFenBuilder.PrideFenComponent.Builder view(PrideFenView prideFenView) {
            return setView(prideFenView);
        }

        public ComponentBuilder setInteractor(PrideFenInteractor prideFenInteractor) {
            this.interactor = Preconditions.checkNotNull(prideFenInteractor);
            return this;
        }

        public ComponentBuilder setParentComponent(PrideFenBuilder.PrideFenParentDependency prideFenParentDependency) {
            this.parentComponent = Preconditions.checkNotNull(prideFenParentDependency);
            return this;
        }

        public ComponentBuilder setView(PrideFenView prideFenView) {
            this.view = Preconditions.checkNotNull(prideFenView);
            return this;
        }

        /**
         * A setter that was never called leaves its field null. checkBuilderRequirement stops the
         * build here instead of letting a later provider call fail.
         */
        @Override
        public PrideFenBuilder.PrideFenComponent build() {
            Preconditions.checkBuilderRequirement(this.interactor, PrideFenInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, PrideFenView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, PrideFenBuilder.PrideFenParentDependency.class);
            return new PrideFenComponentImpl(this.parentComponent, this.interactor, this.view);
        }
    }

    public static final class PrideFenComponentImpl implements PrideFenBuilder.PrideFenComponent {
        public final Factory componentInstance;
        public final Factory interactorInstance;
        /**
         * Declared as PaymentScreenEvents yet built from viewInstance, so get() returns the
         * PrideFenView object itself.
         */
        public final Provider<PaymentScreenEvents> presenterProvider;
        public final Provider<BaseViewProvider> routerDependencyProvider;
        public final Provider<PrideFenRouter> routerProvider;
        public final ScreenFactory viewElemFactoryProvider;
        public final Factory viewInstance;

        /**
         * Asks the parent for viewElemFactory() each time get() runs and rejects a null answer.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final PrideFenBuilder.PrideFenParentDependency parentComponent;

            public ViewElemFactoryProvider(PrideFenBuilder.PrideFenParentDependency prideFenParentDependency) {
                this.parentComponent = prideFenParentDependency;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }

        /**
         * Fetches the analytics tracker from the parent on each get() and rejects null.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final PrideFenBuilder.PrideFenParentDependency parentComponent;

            public AnalyticsManagerProvider(PrideFenBuilder.PrideFenParentDependency prideFenParentDependency) {
                this.parentComponent = prideFenParentDependency;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        /**
         * Router creation waits until the first call. Later calls return the same cached router.
         */
        @Override
        public PrideFenRouter prideFenRouter() {
            return this.routerProvider.get();
        }

        /**
         * Injects the view, taken from the cached presenterProvider, as the interactor's
         * presenter.
         */
        @Override
        public void inject(PrideFenInteractor prideFenInteractor) {
            PresenterInjector.injectPresenter(prideFenInteractor, this.presenterProvider.get());
        }

        /**
         * Providers are created before the ones that depend on them, ending with routerProvider.
         * Passing this through componentInstance before the constructor finishes works because
         * RouterFactory reads it only on first use, after construction.
         */
        public PrideFenComponentImpl(PrideFenBuilder.PrideFenParentDependency prideFenParentDependency, PrideFenInteractor prideFenInteractor, PrideFenView prideFenView) {
            this.viewInstance = InstanceFactory.create(prideFenView);
            this.presenterProvider = DoubleCheck.provider(this.viewInstance);
            this.componentInstance = InstanceFactory.create(this);
            this.interactorInstance = InstanceFactory.create(prideFenInteractor);
            // ScreenFactory wraps the parent-backed provider, which is then passed as the
            // element-factory argument that RouterFactory takes fourth.
            this.viewElemFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(prideFenParentDependency));
            this.routerDependencyProvider = DoubleCheck.provider(ViewProviderFactory.create(this.viewInstance, new AnalyticsManagerProvider(prideFenParentDependency)));
            // Unlike the bill details graph, the view itself fills the second router argument,
            // because there is no separate binding.
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(this.componentInstance, this.viewInstance, this.interactorInstance, this.viewElemFactoryProvider, this.routerDependencyProvider));
        }
    }
}

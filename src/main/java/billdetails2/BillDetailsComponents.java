/*
 * Assembles the dependency graph for the bill details screen. Callers get a ComponentBuilder from
 * builder(), supply the interactor, view, binding and parent dependency, then call build().
 * build() checks that all four were set and passes them to BillDetailsComponentImpl. The
 * implementation wraps each input as a provider and pulls the view element factory and analytics
 * tracker from the parent dependency when they are first needed. It chains these into a cached
 * router, which it exposes, and it injects the view into the interactor as its presenter.
 */
package billdetails2;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import rib.PresenterInjector;
import app.gold.PorterGoldContract;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.BillDetailsBinding;
import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.billdetails.BillDetailsInteractor;
import com.zenrevan.android.customerapp.loggedin.billdetails.BillDetailsView;

public final class BillDetailsComponents {

    /**
     * Returns a new builder on each call, so separate components never share half-filled inputs.
     */
    public static BillDetailsBuilder.BillDetailsComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Each interface method delegates to its set* counterpart. That method stores the argument
     * after a null check and returns this, so calls can be chained in any order before build().
     */
    public static final class ComponentBuilder implements BillDetailsBuilder.BillDetailsComponent.Builder {
        public BillDetailsBinding bindView;
        public BillDetailsInteractor interactor;
        public BillDetailsBuilder.BillDetailsDependency parentComponent;
        public BillDetailsView view;

        @Override
        public BillDetailsBuilder.BillDetailsComponent.Builder bindView(BillDetailsBinding billDetailsBinding) {
            return setBindView(billDetailsBinding);
        }

        @Override
        public BillDetailsBuilder.BillDetailsComponent.Builder interactor(BillDetailsInteractor billDetailsInteractor) {
            return setInteractor(billDetailsInteractor);
        }

        @Override
        public BillDetailsBuilder.BillDetailsComponent.Builder parentComponent(BillDetailsBuilder.BillDetailsDependency billDetailsDependency) {
            return setParentComponent(billDetailsDependency);
        }

        @Override
        public BillDetailsBuilder.BillDetailsComponent.Builder view(BillDetailsView billDetailsView) {
            return setView(billDetailsView);
        }

        public ComponentBuilder setBindView(BillDetailsBinding billDetailsBinding) {
            this.bindView = Preconditions.checkNotNull(billDetailsBinding);
            return this;
        }

        public ComponentBuilder setInteractor(BillDetailsInteractor billDetailsInteractor) {
            this.interactor = Preconditions.checkNotNull(billDetailsInteractor);
            return this;
        }

        public ComponentBuilder setParentComponent(BillDetailsBuilder.BillDetailsDependency billDetailsDependency) {
            this.parentComponent = Preconditions.checkNotNull(billDetailsDependency);
            return this;
        }

        public ComponentBuilder setView(BillDetailsView billDetailsView) {
            this.view = Preconditions.checkNotNull(billDetailsView);
            return this;
        }

        /**
         * Each required input is checked before construction, so a setter that was never called is
         * caught here rather than when the router is first requested. Null values cannot reach
         * this point because every setter already rejects them.
         */
        @Override
        public BillDetailsBuilder.BillDetailsComponent build() {
            Preconditions.checkBuilderRequirement(this.interactor, BillDetailsInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, BillDetailsView.class);
            Preconditions.checkBuilderRequirement(this.bindView, BillDetailsBinding.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, BillDetailsBuilder.BillDetailsDependency.class);
            return new BillDetailsComponentImpl(this.parentComponent, this.interactor, this.view, this.bindView);
        }
    }

    public static final class BillDetailsComponentImpl implements BillDetailsBuilder.BillDetailsComponent {
        public final Factory componentInstance;
        public final Factory bindViewInstance;
        public final Factory interactorInstance;
        public final Factory viewInstance;
        /**
         * Typed as PorterGoldContract but backed by the same view instance, so the view object
         * itself is the presenter injected into the interactor.
         */
        public final Provider<PorterGoldContract> viewProvider;
        public final Provider<BaseViewProvider> routerDependencyProvider;
        public final Provider<BillDetailsRouter> routerProvider;
        public final ViewRouterFactory viewElemFactoryProvider;

        /**
         * Reads viewElemFactory() from the parent dependency on every get() instead of caching it.
         * A null from the parent is rejected by checkNotNullFromComponent.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final BillDetailsBuilder.BillDetailsDependency parentComponent;

            public ViewElemFactoryProvider(BillDetailsBuilder.BillDetailsDependency billDetailsDependency) {
                this.parentComponent = billDetailsDependency;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }

        /**
         * Follows the same pattern for the analytics tracker. The field named analyticsManager
         * holds the whole parent dependency, not the tracker itself.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final BillDetailsBuilder.BillDetailsDependency analyticsManager;

            public AnalyticsManagerProvider(BillDetailsBuilder.BillDetailsDependency billDetailsDependency) {
                this.analyticsManager = billDetailsDependency;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.analyticsManager.analyticsManager());
            }
        }

        /**
         * The first call runs RouterFactory through DoubleCheck, and later calls return that same
         * router.
         */
        @Override
        public BillDetailsRouter billDetailsRouter() {
            return this.routerProvider.get();
        }

        /**
         * Passes the view, taken from the cached viewProvider, to PresenterInjector as the
         * interactor's presenter.
         */
        @Override
        public void inject(BillDetailsInteractor billDetailsInteractor) {
            PresenterInjector.injectPresenter(billDetailsInteractor, this.viewProvider.get());
        }

        /**
         * Each provider must exist before any provider that wraps it, which is why routerProvider
         * is built last. componentInstance wraps this before the constructor finishes. That works
         * because RouterFactory only calls get() on it when the router is first requested, after
         * every field is assigned.
         */
        public BillDetailsComponentImpl(BillDetailsBuilder.BillDetailsDependency billDetailsDependency, BillDetailsInteractor billDetailsInteractor, BillDetailsView billDetailsView, BillDetailsBinding billDetailsBinding) {
            this.viewInstance = InstanceFactory.create(billDetailsView);
            this.viewProvider = DoubleCheck.provider(this.viewInstance);
            this.componentInstance = InstanceFactory.create(this);
            this.bindViewInstance = InstanceFactory.create(billDetailsBinding);
            this.interactorInstance = InstanceFactory.create(billDetailsInteractor);
            // ViewRouterFactory adapts the parent-backed provider into the element-factory
            // argument that RouterFactory takes fourth.
            this.viewElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(billDetailsDependency));
            // The base view provider combines the view with the parent's analytics tracker. It is
            // cached, so repeated get() calls yield one instance.
            this.routerDependencyProvider = DoubleCheck.provider(ViewProviderFactory.create(this.viewInstance, new AnalyticsManagerProvider(billDetailsDependency)));
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(this.componentInstance, this.bindViewInstance, this.interactorInstance, this.viewElemFactoryProvider, this.routerDependencyProvider));
        }
    }
}

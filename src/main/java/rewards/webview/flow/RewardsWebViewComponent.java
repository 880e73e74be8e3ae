/*
 * Assembles the rewards web-view screen's dependencies by hand. Builder takes a frame layout, an
 * interactor and a parent dependency, rejecting null at each setter, and build checks all three
 * before making a ComponentImpl. ComponentImpl sets up its providers once in initialize, with the
 * router provider depending on the component, the layout, the interactor and a stack factory
 * looked up from the parent. Most other getters forward to the parent and reject null; inject
 * gives an interactor the presenter from presenterProvider.
 */
package rewards.webview.flow;

import rewards.webview.flow.RewardsBuilder.RewardsComponent;
import rewards.webview.flow.RewardsBuilder.RewardsDependency;

import app.webview.bridge.PublishWebViewEvent;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import android.content.Context;
import android.widget.FrameLayout;

import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.country3.CountryRepo;
import app.state.MutableCityRepo;
import ids.MutableSessionIds;
import nudge6.NudgeWebConfig;
import rib.Presenter;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.porterrewardswebview.PorterRewardsWebViewInteractor;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RewardsWebViewComponent {

    /**
     * Returns a new, empty builder on each call; builders share no state.
     */
    public static RewardsComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements RewardsComponent.Builder {

        /**
         * Each of these three fields starts null and must be set before build.
         */
        public FrameLayout frameLayout;

        public PorterRewardsWebViewInteractor interactor;

        public RewardsDependency parentComponent;
        @Override
        public Builder frameLayout(FrameLayout frameLayout) {
            // Null is rejected at the setter, so the failure points at the caller that passed it
            // instead of surfacing in build.
            this.frameLayout = Preconditions.checkNotNull(frameLayout);
            return this;
        }
        @Override
        public Builder interactor(PorterRewardsWebViewInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }
        @Override
        public Builder parentComponent(RewardsDependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * Each check covers one required input, in the order interactor, layout, parent. Every
         * call makes a new ComponentImpl, so building twice yields two components with separate
         * providers.
         */
        public RewardsComponent build() {
            Preconditions.checkBuilderRequirement(interactor, PorterRewardsWebViewInteractor.class);
            Preconditions.checkBuilderRequirement(frameLayout, FrameLayout.class);
            Preconditions.checkBuilderRequirement(parentComponent, RewardsDependency.class);
            return new ComponentImpl(parentComponent, interactor, frameLayout);
        }
    }

    public static final class ComponentImpl implements app.di4.AppComponentPassThrough, RewardsComponent {

        public Provider<RewardsScreen> porterRewardsWebViewRouterProvider;

        /**
         * DoubleCheck-wrapped presenter provider; inject reads from it.
         */
        public Provider<Presenter> presenterProvider;

        /**
         * Hands out this component itself and is given to RouterFactory as its component source.
         */
        public Factory<RewardsComponent> componentProvider;

        /**
         * The only link to the parent; every forwarding getter reads it on each call rather than
         * keeping results.
         */
        public RewardsDependency parentComponent;

        public Factory<FrameLayout> frameLayoutProvider;

        public ComponentImpl(RewardsDependency parentComponent,
                PorterRewardsWebViewInteractor interactorParam, FrameLayout frameLayoutParam) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, interactorParam, frameLayoutParam);
        }

        private void initialize(final RewardsDependency parentComponent,
                final PorterRewardsWebViewInteractor interactorParam,
                final FrameLayout frameLayoutParam) {
            this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
            // The cast fixes the factory's type to RewardsComponent, the type RouterFactory
            // expects.
            this.componentProvider = InstanceFactory.create((RewardsComponent) this);
            this.frameLayoutProvider = InstanceFactory.create(frameLayoutParam);
            // Built last because it reads componentProvider and frameLayoutProvider, which must
            // already be assigned. The interactor is wrapped here, and the stack factory is looked
            // up through StackFactoryProvider only when the router factory asks for it.
            this.porterRewardsWebViewRouterProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, frameLayoutProvider, InstanceFactory.create(interactorParam), new StackFactoryProvider(parentComponent)));
        }

        @Override
        public void inject(PorterRewardsWebViewInteractor interactor) {
            injectPorterRewardsWebViewInteractor(interactor);
        }

        @Override
        public EventRecorder eventRecorder() {
            // Forwarding getters pass the parent's value through checkNotNullFromComponent, so a
            // null from the parent fails here instead of reaching the caller.
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public PublishWebViewEvent publishWebViewEvent() {
            // A new PublishWebViewEvent is built on each call from the parent's event publisher
            // and event recorder, so two calls give two distinct objects.
            return new PublishWebViewEvent(Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher()), Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder()));
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
        }
        /**
         * Returns the parent itself; this compiles only because RewardsDependency is a subtype of
         * app.di4.AppComponent.
         */
        @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public MutableSessionIds mutableIdsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mutableIdsRepo());
        }

        @Override
        public MutableCityRepo mutableCityRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mutableCityRepo());
        }

        @Override
        public NudgeWebConfig nudgeJsInterface() {
            return Preconditions.checkNotNullFromComponent(parentComponent.nudgeJsInterface());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
        }

        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        private PorterRewardsWebViewInteractor injectPorterRewardsWebViewInteractor(
                PorterRewardsWebViewInteractor instance) {
            // The interactor gets the presenter from presenterProvider and is returned as passed.
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }

        @Override
        public RewardsScreen porterRewardsWebViewRouter() {
            // Each call goes through the provider set up in initialize.
            return porterRewardsWebViewRouterProvider.get();
        }

        /**
         * Defers the stack factory lookup: the parent is asked on each get, not when this provider
         * is made.
         */
        public static final class StackFactoryProvider implements Provider<StackFactory> {

            public final RewardsDependency parentComponent;

            public StackFactoryProvider(RewardsDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
            }
        }
    }
}

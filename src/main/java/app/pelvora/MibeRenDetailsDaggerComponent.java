/*
 * Builds the object graph for the details screen. ComponentBuilder gathers the view, interactor,
 * binding and parent dependency, and build() turns them into a ComponentImpl. ComponentImpl uses
 * the view as the screen's presenter and builds the router lazily from itself, the binding and the
 * interactor. It forwards shared services such as analytics, language settings, the HTTP client
 * and notification permission to the parent dependency. Callers start from builder(), set all four
 * inputs in any order and then call build(), and inject() writes the presenter into the
 * interactor.
 */
package app.pelvora;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsView;

import app.ui.binding2.MibeRenDetailsBinding;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import app.flux.InteractorCoroutineExceptionHandler;
import app.availability2.BooleanFlowUpdater;
import app.util3.HttpClientProvider;
import app.notification.permission.ResolveNotificationPermission;
import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class MibeRenDetailsDaggerComponent {

    /**
     * Holds the four inputs, and each typed setter rejects null right away, so a field that is
     * still null means its setter was never called.
     */
    public static final class ComponentBuilder implements MibeRenDetailsBuilder.Component.Builder {

        public MibeRenDetailsView view;

        public MibeRenDetailsInteractor interactor;

        public MibeRenDetailsBuilder.MibeRenDetailsDependency dependency;

        public MibeRenDetailsBinding binding;

        public ComponentBuilder viewTyped(MibeRenDetailsView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MibeRenDetailsBuilder.Component build() {
            // Throws and names the missing type if any of the four inputs was never set. Otherwise
            // it creates a new ComponentImpl on each call, and every such component shares the
            // same inputs.
            Preconditions.checkBuilderRequirement(this.interactor, MibeRenDetailsInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, MibeRenDetailsView.class);
            Preconditions.checkBuilderRequirement(this.binding, MibeRenDetailsBinding.class);
            Preconditions.checkBuilderRequirement(this.dependency, MibeRenDetailsBuilder.MibeRenDetailsDependency.class);
            return new ComponentImpl(this.dependency, this.interactor, this.view, this.binding);
        }

        /**
         * Each interface method forwards to its typed twin, so chained calls made on
         * ComponentBuilder itself keep the concrete builder type.
         */
        @Override
        public MibeRenDetailsBuilder.Component.Builder bindView(MibeRenDetailsBinding mibeRenDetailsBinding) {
            return bindViewTyped(mibeRenDetailsBinding);
        }

        @Override
        public MibeRenDetailsBuilder.Component.Builder interactor(MibeRenDetailsInteractor mibeRenDetailsInteractor) {
            return interactorTyped(mibeRenDetailsInteractor);
        }

        @Override
        public MibeRenDetailsBuilder.Component.Builder parentComponent(MibeRenDetailsBuilder.MibeRenDetailsDependency mibeRenDetailsDependency) {
            return parentComponentTyped(mibeRenDetailsDependency);
        }

        @Override
        public MibeRenDetailsBuilder.Component.Builder view(MibeRenDetailsView mibeRenDetailsView) {
            return viewTyped(mibeRenDetailsView);
        }

        public ComponentBuilder bindViewTyped(MibeRenDetailsBinding mibeRenDetailsBinding) {
            this.binding = Preconditions.checkNotNull(mibeRenDetailsBinding);
            return this;
        }

        public ComponentBuilder interactorTyped(MibeRenDetailsInteractor mibeRenDetailsInteractor) {
            this.interactor = Preconditions.checkNotNull(mibeRenDetailsInteractor);
            return this;
        }

        public ComponentBuilder parentComponentTyped(MibeRenDetailsBuilder.MibeRenDetailsDependency mibeRenDetailsDependency) {
            this.dependency = Preconditions.checkNotNull(mibeRenDetailsDependency);
            return this;
        }
    }

    /**
     * Graph for one screen instance, whose presenter and router providers are created once in the
     * constructor and shared by every lookup on this component.
     */
    public static final class ComponentImpl implements app.di4.AppComponentPassThrough, MibeRenDetailsBuilder.Component {
        public final Provider<BottomSheetPresenter> presenterProvider;
        public final MibeRenDetailsBuilder.MibeRenDetailsDependency dependency;
        public final Factory componentFactory;
        public final Factory bindingFactory;

        public final Provider<MibeRenDetailsRouter> routerProvider;

        public ComponentImpl(MibeRenDetailsBuilder.MibeRenDetailsDependency mibeRenDetailsDependency, MibeRenDetailsInteractor mibeRenDetailsInteractor, MibeRenDetailsView mibeRenDetailsView, MibeRenDetailsBinding mibeRenDetailsBinding) {
            this.dependency = mibeRenDetailsDependency;
            // the view itself serves as the presenter
            this.presenterProvider = DoubleCheck.provider((Provider) InstanceFactory.create(mibeRenDetailsView));
            // The component wraps itself in a factory so the router can be handed this component
            // and reach the service accessors below.
            Factory componentInstance = InstanceFactory.create(this);
            this.componentFactory = componentInstance;
            Factory bindingInstance = InstanceFactory.create(mibeRenDetailsBinding);
            this.bindingFactory = bindingInstance;
            // The router factory only stores its providers, so no router is built while this
            // constructor runs and the half-built component is not read. Because the factories are
            // raw types, the order component, binding, interactor must be kept, or a swap would
            // compile and then fail at run time.
            this.routerProvider = DoubleCheck.provider(MibeRenDetailsRouterFactory.create(componentInstance, bindingInstance, InstanceFactory.create(mibeRenDetailsInteractor)));
        }

        @Override
        public AnalyticsEventPublisher analyticsEventPublisher() {
            // Each service accessor forwards to the parent dependency and throws if the parent
            // returns null, so a missing parent binding shows up at this call.
            return Preconditions.checkNotNullFromComponent(this.dependency.analyticsEventPublisher());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(this.dependency.analyticsManager());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(this.dependency.appLanguageRepo());
        }
        /**
         * The parent dependency itself serves as the app-level component.
         */
        @Override public app.di4.AppComponent passThroughParent() { return this.dependency; }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.dependency.interactorCoroutineExceptionHandler());
        }

        @Override
        public MibeRenDetailsRouter mibeRenDetailsRouter() {
            // Goes through routerProvider, whose factory builds the router with the builder's
            // router method.
            return this.routerProvider.get();
        }

        @Override
        public MutableLocaleSettings mutableAppLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(this.dependency.mutableAppLanguageRepo());
        }

        @Override
        public BooleanFlowUpdater mutableNotificationPermissionStream() {
            return Preconditions.checkNotNullFromComponent(this.dependency.mutableNotificationPermissionStream());
        }

        @Override
        public HttpClientProvider omsHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(this.dependency.omsHttpClientProvider());
        }

        @Override
        public ResolveNotificationPermission resolveNotificationPermission() {
            return Preconditions.checkNotNullFromComponent(this.dependency.resolveNotificationPermission());
        }

        @Override
        public void inject(MibeRenDetailsInteractor mibeRenDetailsInteractor) {
            // Both injections take the value from presenterProvider, so the interactor's presenter
            // field and its platformPresenter field end up pointing at the same view.
            PresenterInjector.injectPresenter(mibeRenDetailsInteractor, this.presenterProvider.get());
            PlatformPresenterInjector.injectPlatformPresenter(mibeRenDetailsInteractor, this.presenterProvider.get());
        }
    }

    /**
     * Each call returns a fresh builder with no inputs set.
     */
    public static MibeRenDetailsBuilder.Component.Builder builder() {
        return new ComponentBuilder();
    }
}

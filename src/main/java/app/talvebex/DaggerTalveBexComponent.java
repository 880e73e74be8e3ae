/*
 * Wires the consent screen's objects for one view instance. A builder collects the parent
 * component, the shared dependency and the view, and refuses to build until all three are set. The
 * component constructor then chains providers: the view doubles as presenter, and analytics draws
 * its publisher and recorder from the parent. The shared interactor takes the parent, presenter,
 * dependency and analytics, the screen interactor wraps the shared one, and the router takes this
 * component, the view and the screen interactor. Most remaining methods forward to the parent
 * component and throw if it returns null.
 */
package app.talvebex;

import app.location2.LocationProvider;

import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.base.activity.BaseRibActivity;
import app.country3.CountryRepo;
import app.geo.region.GeoRegionSource;
import app.error2.ErrorStateUpdater;
import nudge6.NudgeWebConfig;
import app.notification.context.ScreenControls;
import geocode.ReverseGeocodeService;
import app.consent4.TalveBexDependency;
import app.consent4.ConsentScreenEvents;
import app.consent5.ConsentBottomSheetAnalytics;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexView;

import in.porter.customerapp.shared.loggedout.userconsent.TalveBexInteractor;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DaggerTalveBexComponent {
    /**
     * Each call returns a new, empty builder, so separate screens never share collected values.
     */
    public static TalveBexBuilder.BuilderComponent.Builder builder() {
        return new TalveBexComponentBuilder();
    }

    public static final class TalveBexComponentBuilder implements TalveBexBuilder.BuilderComponent.Builder {
        public TalveBexBuilder.ParentComponent parentComponent;
        public TalveBexDependency sharedDependency;
        public TalveBexView view;

        public TalveBexComponentBuilder parentComponent(TalveBexBuilder.ParentComponent parentComponent) {
            // Each setter throws on a null argument at once, so a null can never reach build as if
            // it were a set value.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public TalveBexComponentBuilder sharedDependency(TalveBexDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        public TalveBexComponentBuilder view(TalveBexView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public TalveBexBuilder.BuilderComponent build() {
            // The checks run in this order, so if several values are missing, the first one
            // reported is the shared dependency, then the view, then the parent.
            Preconditions.checkBuilderRequirement(this.sharedDependency, TalveBexDependency.class);
            Preconditions.checkBuilderRequirement(this.view, TalveBexView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, TalveBexBuilder.ParentComponent.class);
            return new TalveBexComponentImpl(this.parentComponent, this.sharedDependency, this.view);
        }
    }

    /**
     * Holds the providers for one screen instance. Wrapping a provider in DoubleCheck makes it
     * create its object once and hand back that same object for the life of this component.
     */
    public static final class TalveBexComponentImpl implements app.di4.AppComponentPassThrough, TalveBexBuilder.BuilderComponent {
        public final TalveBexBuilder.ParentComponent parentComponent;
        public final Factory componentInstanceProvider;
        public final Provider<ConsentBottomSheetAnalytics> consentBottomSheetAnalyticsProvider;
        public final Factory dependencyProvider;
        public final Provider<ConsentScreenEvents> presenterProvider;
        public final Provider<com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexInteractor> interactorProvider;
        public final Provider<TalveBexInteractor> interactorMPProvider;
        public final Provider<TalveBexRouter> router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionReleaseProvider;
        public final Factory viewProvider;
        public final Factory parentComponentProvider;

        /**
         * Reads the publisher from the parent on each get rather than at construction, so the
         * parent is only asked when the analytics object is first built.
         */
        public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
            public final TalveBexBuilder.ParentComponent parentComponent;

            @Override
            public AnalyticsEventPublisher get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsEventPublisher());
            }

            public AnalyticsEventPublisherProvider(TalveBexBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        public static final class EventRecorderProvider implements Provider<EventRecorder> {
            public final TalveBexBuilder.ParentComponent parentComponent;

            @Override
            public EventRecorder get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
            }

            public EventRecorderProvider(TalveBexBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        /**
         * The assignment order matters because each factory captures providers that must already
         * be set. The view and presenter providers come first, then the interactorMP provider that
         * needs them, then the interactor that wraps it, and last the router that needs the
         * interactor.
         */
        public TalveBexComponentImpl(TalveBexBuilder.ParentComponent parentComponent2, TalveBexDependency dependency, TalveBexView view) {
            this.parentComponent = parentComponent2;
            this.viewProvider = InstanceFactory.create(view);
            // The view also serves as the presenter.
            this.presenterProvider = DoubleCheck.provider(this.viewProvider);
            // Hands out this component itself; the router uses it as its builder component.
            this.componentInstanceProvider = InstanceFactory.create(this);
            this.parentComponentProvider = InstanceFactory.create(parentComponent2);
            this.dependencyProvider = InstanceFactory.create(dependency);
            // The two small provider classes above defer the parent lookups until the analytics
            // object is actually created.
            this.consentBottomSheetAnalyticsProvider = DoubleCheck.provider(TalveBexAnalyticsFactory.create(new AnalyticsEventPublisherProvider(parentComponent2), new EventRecorderProvider(parentComponent2)));
            this.interactorMPProvider = DoubleCheck.provider(TalveBexInteractorMPFactory.create(this.parentComponentProvider, this.presenterProvider, this.dependencyProvider, this.consentBottomSheetAnalyticsProvider));
            // The interactor factory also injects the presenter, which is the same view instance
            // that viewProvider holds.
            this.interactorProvider = DoubleCheck.provider(TalveBexInteractorFactory.create(this.interactorMPProvider, this.presenterProvider));
            this.router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionReleaseProvider = DoubleCheck.provider(RouterFactory.create(this.componentInstanceProvider, this.viewProvider, this.interactorProvider));
        }

        /**
         * This and the other parent-forwarding methods look the value up on each call and throw if
         * the parent returns null.
         */
        @Override
        public BaseRibActivity activity() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
        }

        @Override
        public AnalyticsEventPublisher analyticsEventPublisher() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsEventPublisher());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepo());
        }
        /**
         * Returns the parent component directly, with no null check.
         */
        @Override public app.di4.AppComponent passThroughParent() { return this.parentComponent; }

        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.coroutineExceptionHandler());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.countryRepo());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        @Override
        public GeoRegionSource geoRegionRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.geoRegionRepo());
        }

        @Override
        public TalveBexInteractor interactorMP() {
            // This is the same cached instance that the screen interactor wraps, so both see one
            // shared interactor.
            return this.interactorMPProvider.get();
        }

        @Override
        public void inject(com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexInteractor interactor) {
            // Used for an interactor created outside this component; it receives the cached
            // presenter, which is the same view object.
            rib.PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
        }

        @Override
        public ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableLastApiConnectivityErrorRepo());
        }

        @Override
        public NudgeWebConfig nudgeJsInterface() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.nudgeJsInterface());
        }

        @Override
        public PorterApplication porterApplication() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.porterApplication());
        }

        @Override
        public ScreenControls porterUIUtility() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.porterUIUtility());
        }

        @Override
        public LocationProvider resolvingLocationService() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingLocationService());
        }

        @Override
        public ReverseGeocodeService reverseGeocodeService() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.reverseGeocodeService());
        }

        @Override
        public TalveBexRouter router() {
            // Every call returns the one router cached by this component.
            return this.router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionReleaseProvider.get();
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
        }
    }
}

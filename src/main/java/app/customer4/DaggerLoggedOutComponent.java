/*
 * Builds the dependency graph for the logged-out screen. The builder collects the parent
 * dependency, two interactors of different types, an optional location and the host FrameLayout;
 * build checks the four required values and creates the component. The component makes its own
 * bindings in the constructor as cached providers: listeners, sign-in services, OTP provider,
 * router and presenter. It answers every other request by asking the parent and rejecting a null
 * answer. Small nested providers read single parent values on demand, so objects built here see
 * the parent's values when they are first created, not when the component is constructed.
 */
package app.customer4;

import activity.ActivityResultSource;

import analytics.adjust.AdjustEventTracker;

import app.analytics18.Analytics;

import analytics.AnalyticsEventPublisher;

import analytics2.AnalyticsTracker;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import apierror.ApiErrorAnalytics;

import app.config.repo.AppConfigRepository;

import appstrings.repo.AppStringRepo;

import app.base.activity.BaseRibActivity;

import app.loggedout.checkexists.CheckExistsCallbacks;

import cms.CmsDocRepository;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedout.LoggedOutInteractor;
import com.zenrevan.android.customerapp.model.PorterLocation;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import app.connectivity2.WifiConnectivityMonitor;

import app.error2.ErrorStateUpdater;

import app.country3.CountryRepo;
import app.country3.CountryUpdater;

import auth.analytics.VehicleSelectionComponentFactory;

import app.factories.ActivityDependencyFactory;

import app.auth.gateway.AuthGateway;

import app.customer.repo.CustomerRepository;

import app.state.CustomerCacheRepo;
import app.state.DeviceIdRepository;

import app.errorhandling.ErrorMessageShower;

import analytics7.EventRecorder;

import app.flux.InteractorCoroutineExceptionHandler;

import geocode.ReverseGeocodeService;

import app.geo.region.GeoRegionSource;

import auth.AuthService;
import auth.AuthServiceFactory;

import app.util3.HttpClientProvider;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.referral.InstallTracker;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;

import app.location2.LocationProvider;

import app.phone.ValidateMobile;

import nudge6.NudgeWebConfig;

import app.auth.MutableOAuthDataRepo;
import app.auth.OAuthDataRepo;

import org.jetbrains.annotations.Nullable;

import app.otp.provider.OtpProvider;
import otp.OtpProviderCreator;
import otp.OtpProviderFactory;
import otp.OtpProviderFactoryCreator;
import otp.OtpProviderModule;
import otp.OtpRequestFactory;

import app.prefs4.ReadWriteKeyedPrefs;
import app.prefs4.ReadWritePrefs;

import app.register.analytics.RegisterListener;

import util.callback.VoidAction;

import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;

import app.common2.ResourceAccess;

import rib.Presenter;
import rib.PresenterInjector;

import app.language5.GetSupportedLanguages;

import truecaller2.TruecallerProfileRepo;

import app.ui.controls.UiController;

import app.notification.context.ScreenControls;

import app.verifyotp2.VerifyOtpListener;

import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;

public final class DaggerLoggedOutComponent {
    /**
     * Each call returns a fresh builder, and each builder's build call creates a separate
     * component with its own cached providers.
     */
    public static LoggedOutBuilder.LoggedOutComponent.Builder builder() {
        return new LoggedOutComponentBuilder();
    }

    /**
     * A mutable holder filled by fluent setters. Every setter returns this so calls can chain, and
     * nothing is checked across fields until build.
     */
    public static final class LoggedOutComponentBuilder implements LoggedOutBuilder.LoggedOutComponent.Builder {
        /**
         * The interactor that reaches the router.
         */
        public LoggedOutInteractor interactor;
        /**
         * The interactor of the shared type. The check-exists, register and verify-OTP listeners
         * are all built from it.
         */
        public in.porter.customerapp.shared.loggedout.LoggedOutInteractor interactorMP;
        /**
         * Optional. It stays null unless location is called with a value.
         */
        public PorterLocation location;
        public FrameLayout frameLayout;
        public LoggedOutBuilder.LoggedOutDependency parentComponent;

        @Override
        public LoggedOutComponentBuilder frameLayout(FrameLayout frameLayoutProvider) {
            // Null is rejected here at the setter, not later at build.
            this.frameLayout = Preconditions.checkNotNull(frameLayoutProvider);
            return this;
        }

        @Override
        public LoggedOutComponentBuilder interactor(LoggedOutInteractor interactorProvider) {
            this.interactor = Preconditions.checkNotNull(interactorProvider);
            return this;
        }

        @Override
        public LoggedOutComponentBuilder interactorMP(in.porter.customerapp.shared.loggedout.LoggedOutInteractor interactorMPProvider) {
            this.interactorMP = Preconditions.checkNotNull(interactorMPProvider);
            return this;
        }

        @Override
        public LoggedOutComponentBuilder location(@Nullable PorterLocation locationProvider) {
            // The only setter without a null check, so passing null has the same effect as never
            // calling it.
            this.location = locationProvider;
            return this;
        }

        @Override
        public LoggedOutComponentBuilder parentComponent(LoggedOutBuilder.LoggedOutDependency parentComponentProvider) {
            this.parentComponent = Preconditions.checkNotNull(parentComponentProvider);
            return this;
        }

        @Override
        public LoggedOutBuilder.LoggedOutComponent build() {
            // Each required value must have been set, and a missing one makes build fail before
            // any object is created. Location is not checked because it may be null.
            Preconditions.checkBuilderRequirement(this.interactor, LoggedOutInteractor.class);
            Preconditions.checkBuilderRequirement(this.interactorMP, in.porter.customerapp.shared.loggedout.LoggedOutInteractor.class);
            Preconditions.checkBuilderRequirement(this.frameLayout, FrameLayout.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, LoggedOutBuilder.LoggedOutDependency.class);
            // The FrameLayout is not kept as a component field. It only reaches the router,
            // wrapped as a provider.
            return new LoggedOutComponentImpl(this.parentComponent, this.interactor, this.interactorMP, this.location, this.frameLayout);
        }
    }

    /**
     * One instance exists per build call. Providers created in the constructor live as long as
     * this object, so repeated accessor calls return the same listener, router or service.
     */
    public static final class LoggedOutComponentImpl implements app.di4.AppComponentPassThrough, LoggedOutBuilder.LoggedOutComponent {
        /**
         * The source of every dependency not made here. It is also what passThroughParent returns.
         */
        public final LoggedOutBuilder.LoggedOutDependency parentComponent;
        public final Provider<CheckExistsCallbacks> checkExistsListenerProvider;
        public final Provider<RegisterListener> registerListenerProvider;
        public final ActivityProvider activityProvider;
        public final AnalyticsManagerProvider analyticsManagerProvider;
        public final Provider<AuthService> porterGoogleSignInProvider;
        public final AndroidActivityProvider androidActivityProvider;
        public final Provider<AuthGateway> googleSignInWithCredManagerProvider;
        public final Provider<VerifyOtpListener> verifyOtpListenerProvider;
        /**
         * A plain module object, not a provider. It is built from the analytics provider and fed
         * into the OTP factory.
         */
        public final OtpProviderModule otpProviderModule;
        public final Provider<OtpProviderFactory> otpProviderFactory;
        public final Provider<OtpProvider> otpProviderProvider;
        /**
         * A raw Factory over the interactor instance, so the router factory can take it as a
         * provider.
         */
        public final Factory interactor;
        /**
         * Kept as given and possibly null. location() returns it without the null check the parent
         * accessors apply.
         */
        @Nullable
        public final PorterLocation location;
        /**
         * A factory over this component itself, so the router receives the component that owns it.
         */
        public final Factory loggedOutComponent;
        public final Provider<LoggedOutRouter> loggedOutRouterProvider;
        public final Provider<Presenter> presenterProvider;
        public final Factory interactorMP;

        /**
         * Fields are assigned in dependency order, because each provider must exist before a later
         * line passes it on. interactorMP comes before the three listeners; the activity and
         * analytics providers come before the sign-in and OTP chains; the self factory and
         * interactor come before the router. The cached providers build their objects on first
         * get, not here.
         */
        public LoggedOutComponentImpl(LoggedOutBuilder.LoggedOutDependency parentComponent, LoggedOutInteractor interactorInstance, in.porter.customerapp.shared.loggedout.LoggedOutInteractor interactorMPInstance, PorterLocation locationInstance, FrameLayout frameLayoutInstance) {
            // Created first so the router factory at the end can refer to this component.
            this.loggedOutComponent = InstanceFactory.create(this);
            this.parentComponent = parentComponent;
            this.location = locationInstance;
            // DoubleCheck keeps the first result, so every inject call hands over one shared
            // presenter.
            this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
            this.interactorMP = InstanceFactory.create(interactorMPInstance);
            // All three listener providers read the same interactorMP instance.
            this.checkExistsListenerProvider = DoubleCheck.provider(CheckExistsListenerFactory.create(this.interactorMP));
            this.registerListenerProvider = DoubleCheck.provider(RegisterListenerFactory.create(this.interactorMP));
            this.activityProvider = new ActivityProvider(parentComponent);
            this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
            // The Google sign-in service is built from the base activity and the analytics
            // tracker, both read from the parent through the nested providers.
            this.porterGoogleSignInProvider = DoubleCheck.provider((Provider) AuthServiceFactory.create(this.activityProvider, this.analyticsManagerProvider));
            this.androidActivityProvider = new AndroidActivityProvider(parentComponent);
            // Credential-manager sign-in combines the Android activity provider with a factory
            // built over the parent's event recorder. That event recorder provider is created
            // inline and kept in no field.
            this.googleSignInWithCredManagerProvider = DoubleCheck.provider((Provider) ActivityDependencyFactory.create(this.androidActivityProvider, VehicleSelectionComponentFactory.create(new EventRecorderProvider(parentComponent))));
            this.verifyOtpListenerProvider = DoubleCheck.provider(VerifyOtpListenerFactory.create(this.interactorMP));
            // The module reads the analytics provider. The factory on the next line adds the
            // activity and a request factory that also uses the activity and analytics providers.
            this.otpProviderModule = OtpProviderModule.create(this.analyticsManagerProvider);
            this.otpProviderFactory = DoubleCheck.provider(OtpProviderFactoryCreator.create(this.activityProvider, this.otpProviderModule, OtpRequestFactory.create(this.activityProvider, this.analyticsManagerProvider)));
            // The OTP provider is derived from the cached OTP factory, so both share one factory
            // instance.
            this.otpProviderProvider = DoubleCheck.provider(OtpProviderCreator.create(this.otpProviderFactory));
            this.interactor = InstanceFactory.create(interactorInstance);
            // The router receives this component, the interactor, the FrameLayout wrapped as a
            // provider, and a provider that reads the parent's stack factory on each get.
            this.loggedOutRouterProvider = DoubleCheck.provider(RouterFactory.create(this.loggedOutComponent, this.interactor, InstanceFactory.create(frameLayoutInstance), new StackFactoryProvider(parentComponent)));
        }

        @Override
        public void inject(LoggedOutInteractor loggedOutInteractor) {
            // Sets the cached presenter on whichever interactor is passed in. That need not be the
            // builder's interactor, but every call hands over the same presenter.
            PresenterInjector.injectPresenter(loggedOutInteractor, this.presenterProvider.get());
        }

        @Override
        public BaseRibActivity activity() {
            // Pass-through accessors like this one forward to the parent on every call and fail if
            // the parent returns null. Nothing obtained this way is cached here.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activityResultStream());
        }

        @Override
        public AdjustEventTracker adjustEventTracker() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.adjustEventTracker());
        }

        @Override
        public Analytics analytics() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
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
        public Activity androidActivity() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.androidActivity());
        }

        @Override
        public AppConfigRepository appConfigRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appConfigRepo());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepo());
        }

        @Override
        public AppStringRepo appStringsRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appStringsRepo());
        }

        @Override
        public Application application() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.application());
        }

        @Override
        public CheckExistsCallbacks checkExistsListener() {
            // Unlike the pass-through accessors, the locally made bindings come from the cached
            // providers set up in the constructor.
            return this.checkExistsListenerProvider.get();
        }

        @Override
        public CmsDocRepository cmsDocRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.cmsDocRepo());
        }

        @Override
        public WifiConnectivityMonitor connectivityProvider() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.connectivityProvider());
        }

        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.coroutineExceptionHandler());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.countryRepo());
        }

        @Override
        public CustomerCacheRepo customerCacheRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.customerCacheRepo());
        }

        @Override
        public CustomerRepository customerRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.customerRepo());
        }

        @Override
        public CustomerWrapper customerWrapper() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.customerWrapper());
        }

        @Override
        public DeviceIdRepository deviceIdRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.deviceIdRepo());
        }

        @Override
        public ApiErrorAnalytics errorAnalytics() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.errorAnalytics());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        @Override
        public HttpClientProvider gatewayHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.gatewayHttpClientProvider());
        }

        @Override
        public GeoRegionSource geoRegionRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.geoRegionRepo());
        }

        @Override
        public ThrottleMechanismProvider getExponentialThrottleConfig() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getExponentialThrottleConfig());
        }

        @Override
        public GetSupportedLanguages getSupportedLanguages() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getSupportedLanguages());
        }

        @Override
        public AuthGateway googleSignInWithCredManager() {
            // The first call builds the credential-manager sign-in from the parent's Android
            // activity and event recorder. Later calls return that same object.
            return this.googleSignInWithCredManagerProvider.get();
        }

        @Override
        public InstallTracker installationRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.installationRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        @Nullable
        public PorterLocation location() {
            // Returns the builder's value directly, so callers must handle null.
            return this.location;
        }

        @Override
        public ReadWritePrefs loggedInPrefs() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.loggedInPrefs());
        }

        @Override
        public LoggedOutRouter loggedOutRouter() {
            // The first call builds the router through RouterFactory, and later calls return the
            // same router.
            return this.loggedOutRouterProvider.get();
        }

        @Override
        public MutableLocaleSettings mutableAppLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableAppLanguageRepo());
        }

        @Override
        public CountryUpdater mutableCountryRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableCountryRepo());
        }

        @Override
        public ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableLastApiConnectivityErrorRepo());
        }

        @Override
        public MutableOAuthDataRepo mutableTcOAuthDataRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableTcOAuthDataRepo());
        }

        @Override
        public NudgeWebConfig nudgeJsInterface() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.nudgeJsInterface());
        }

        // The remaining dependencies every child component may ask for come straight from the parent.
        @Override public app.di4.AppComponent passThroughParent() { return this.parentComponent; }

        @Override
        public OtpProvider otpProvider() {
            // The first call builds the OTP provider from the cached OTP factory. That in turn
            // reads the parent's activity and analytics tracker if it was not built before.
            return this.otpProviderProvider.get();
        }

        @Override
        public PorterApplication porterApplication() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.porterApplication());
        }

        @Override
        public AuthService porterGoogleSignIn() {
            // The first call reads the parent's activity and analytics tracker to build the
            // service, and later calls reuse it.
            return this.porterGoogleSignInProvider.get();
        }

        @Override
        public ScreenControls porterUIUtility() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.porterUIUtility());
        }

        @Override
        public RegisterListener registerListener() {
            return this.registerListenerProvider.get();
        }

        @Override
        public VoidAction relaunchApp() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.relaunchApp());
        }

        @Override
        public RemoteConfigRepository remoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.remoteConfigRepo());
        }

        @Override
        public LocationProvider resolvingLocationService() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingLocationService());
        }

        @Override
        public ResourceAccess resourceProvider() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.resourceProvider());
        }

        @Override
        public ReverseGeocodeService reverseGeocodeService() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.reverseGeocodeService());
        }

        @Override
        public ReadWriteKeyedPrefs rootPrefs() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.rootPrefs());
        }

        @Override
        public ErrorMessageShower showExceptionMessage() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.showExceptionMessage());
        }

        @Override
        public StackFactory stackFactory() {
            // A direct parent call. The router takes the stack factory through
            // StackFactoryProvider instead of through this method.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
        }

        @Override
        public OAuthDataRepo tcOAuthDataRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.tcOAuthDataRepo());
        }

        @Override
        public TruecallerProfileRepo truecallerProfileRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.truecallerProfileRepo());
        }

        @Override
        public UiController uiUtilityMP() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.uiUtilityMP());
        }

        @Override
        public ValidateMobile validateMobile() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.validateMobile());
        }

        @Override
        public VerifyOtpListener verifyOtpListener() {
            return this.verifyOtpListenerProvider.get();
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
        }

        /**
         * Each nested provider reads one parent value per get and applies the same non-null check
         * as the accessors. This lets the factories above take parent values as providers.
         */
        public static final class ActivityProvider implements Provider<BaseRibActivity> {
            public final LoggedOutBuilder.LoggedOutDependency parentComponent;

            public ActivityProvider(LoggedOutBuilder.LoggedOutDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public BaseRibActivity get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
            }
        }

        /**
         * Shared by the Google sign-in service and the whole OTP chain.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final LoggedOutBuilder.LoggedOutDependency parentComponent;

            public AnalyticsManagerProvider(LoggedOutBuilder.LoggedOutDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        /**
         * Gives the plain Android Activity, unlike ActivityProvider's BaseRibActivity. Only the
         * credential-manager sign-in uses it.
         */
        public static final class AndroidActivityProvider implements Provider<Activity> {
            public final LoggedOutBuilder.LoggedOutDependency parentComponent;

            public AndroidActivityProvider(LoggedOutBuilder.LoggedOutDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Activity get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.androidActivity());
            }
        }

        /**
         * Used only for the credential-manager sign-in.
         */
        public static final class EventRecorderProvider implements Provider<EventRecorder> {
            public final LoggedOutBuilder.LoggedOutDependency parentComponent;

            public EventRecorderProvider(LoggedOutBuilder.LoggedOutDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
            }
        }

        /**
         * Used only by the router.
         */
        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final LoggedOutBuilder.LoggedOutDependency parentComponent;

            public StackFactoryProvider(LoggedOutBuilder.LoggedOutDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
            }
        }
    }
}

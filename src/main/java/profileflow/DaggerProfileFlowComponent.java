/*
 * Builds the object graph for one profile flow from two sources: a parent dependency that supplies
 * most shared repositories, and six objects handed to the builder (the interactor, four booking
 * repos and the host FrameLayout). Callers get a Builder from builder(), call every setter, then
 * build(). The resulting ProfileFlowComponentImpl wires its providers in the constructor, fills
 * the interactor's members in inject(), and exposes accessors that other flows can read. Most
 * accessors and all nested provider classes forward to the stored parent reference and reject a
 * null result; the presenter, language updater, config refreshers, share URL, router and
 * geo-region helpers are built locally from those providers.
 */
package profileflow;

import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;
import app.base.activity.BaseRibActivity;
import app.update.HardAppUpdate;
import app.update.analytics.AppUpdateAnalytics;
import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;
import app.geo.region.GeoRegionSwitchRepo;
import app.geo.region.GeoRegionSource;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.vehicleconfig2.VehicleConfigRepo;
import app.vehicleconfig2.VehicleConfigRepoRefresher;
import app.restrictions2.RestrictionsSwitchRepo;
import app.restrictions2.RestrictionsRepository;
import app.featureconfig.CompositeFeatureConfigRepo;
import app.configrefresh.RefreshConfigsAfterLanguageChange;
import app.configrefresh.RetryRefreshConfigsAfterLanguageChange;
import app.config.repo.AppConfigStore;
import app.config.repo.AppConfigRepository;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import app.language5.GetSupportedLanguages;
import app.language5.SetAppLanguage;
import app.language5.SyncAppLanguage;
import appstrings.repo.AppStringRepo;
import app.util3.HttpClientProvider;
import app.fenrazo.FenraZoRepo;
import app.fenrazo.RefreshableBoolean;
import app.booking.georegion.LocationMatcher;
import app.veldalia.CheckVeldaLiaServiceability;
import app.loggedin.usecases.CacheClearUseCase;
import cms.CmsDocRepository;
import app.connectivity2.WifiConnectivityMonitor;
import app.country3.CountryRepo;
import app.country3.CountryUpdater;
import app.customerprofile.TaxDocumentRefresher;
import app.time.TimeSource;
import analytics7.EventRecorder;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsAdapter;
import analytics2.AnalyticsTracker;
import activity.ActivityResultSource;
import apicall.ApplicationMembers;
import georegion.ConfigRepository;
import app.georegion2.GeoRegionCallback;
import app.common4.GetHeadersForWebView;
import location.callback.PorterLatLongCallback;
import app.state.MutableCityRepo;
import app.analytics.props.UpdatablePropertyListener;
import ids.MutableSessionIds;
import app.error2.ErrorStateUpdater;
import accounthistory.AccountHistoryRepo;
import app.ui.controls.UiController;
import userconfig2.UserConfigRepository;
import app.phone.ValidateMobile;
import app.location2.LocationProvider;
import app.prefs4.ReadWriteKeyedPrefs;
import dalrolin.PreComputeRequestCache;
import app.rewards.repo.PorterRewardRepo;
import app.notification.context.ScreenControls;
import util.callback.VoidAction;
import app.offers5.OffersPresenter;
import campaign2.RefreshableStore;
import app.appconfig.usecases.AppConfigRefreshUseCase;
import restrictions3.RestrictionsRefresher;
import app.customer.repo.CustomerRepository;
import app.flux.InteractorCoroutineExceptionHandler;
import app.places.PlacesRepository;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import nudge6.NudgeWebConfig;
import porter.exceptionmapper.ExceptionMapper;
import profile2.UrlProvider;
import rib.Presenter;
import rib.PresenterInjector;
import homeorder.HomeOrderRepo;
import geocode.ReverseGeocodeService;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.profileFlow.ProfileFlowInteractor;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import kotlinx.coroutines.CoroutineExceptionHandler;

// Dagger component wiring the profile flow from its parent component and the booking repos.
public final class DaggerProfileFlowComponent {
  /**
   * Returns a new, empty Builder on each call, so no two components share builder state.
   */
  public static ProfileFlowView.ProfileFlowComponent.Builder builder() {
    return new DaggerProfileFlowComponent.Builder();
  }

  /**
   * Collects the seven inputs build() needs. Each setter runs checkNotNull on its argument before
   * storing it and returns the builder, so calls can be chained in any order. A field stays null
   * until its setter is called, and build() looks for exactly that.
   */
  public static final class Builder implements ProfileFlowView.ProfileFlowComponent.Builder {
    /**
     * Source of every dependency not passed in directly. The built component also hands it back
     * unchanged from passThroughParent().
     */
    public ProfileFlowView.ProfileFlowDependency parentComponent;

    /**
     * Only wrapped into interactorProvider, so the two config refreshers and the router all
     * receive this same instance.
     */
    public ProfileFlowInteractor interactor;

    /**
     * The four booking repos come from the caller rather than the parent. The geo-region fetch and
     * update in this flow are therefore built against these objects and not against the parent's
     * own repos.
     */
    public GeoRegionSwitchRepo geoRegionBookingRepo;

    public VehicleConfigBookingRepo vehicleConfigBookingRepo;

    public RestrictionsSwitchRepo restrictionsBookingRepo;

    public CompositeFeatureConfigRepo featureConfigBookingRepo;

    /**
     * Container view passed to the router factory.
     */
    public FrameLayout frameLayout;

    /**
     * A null parent is rejected here, at the setter call, rather than later inside build().
     */
    @Override
    public DaggerProfileFlowComponent.Builder parentComponent(ProfileFlowView.ProfileFlowDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DaggerProfileFlowComponent.Builder interactor(ProfileFlowInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerProfileFlowComponent.Builder geoRegionBookingRepo(GeoRegionSwitchRepo geoRegionBookingRepo) {
      this.geoRegionBookingRepo = Preconditions.checkNotNull(geoRegionBookingRepo);
      return this;
    }

    @Override
    public DaggerProfileFlowComponent.Builder vehicleConfigBookingRepo(VehicleConfigBookingRepo vehicleConfigBookingRepo) {
      this.vehicleConfigBookingRepo = Preconditions.checkNotNull(vehicleConfigBookingRepo);
      return this;
    }

    @Override
    public DaggerProfileFlowComponent.Builder restrictionsBookingRepo(RestrictionsSwitchRepo restrictionsBookingRepo) {
      this.restrictionsBookingRepo = Preconditions.checkNotNull(restrictionsBookingRepo);
      return this;
    }

    @Override
    public DaggerProfileFlowComponent.Builder featureConfigBookingRepo(CompositeFeatureConfigRepo featureConfigBookingRepo) {
      this.featureConfigBookingRepo = Preconditions.checkNotNull(featureConfigBookingRepo);
      return this;
    }

    @Override
    public DaggerProfileFlowComponent.Builder frameLayout(FrameLayout frameLayout) {
      this.frameLayout = Preconditions.checkNotNull(frameLayout);
      return this;
    }

    /**
     * Checks that each of the seven fields was set, in the order listed, before constructing. The
     * parent is checked last, so a builder missing both the interactor and the parent stops on the
     * interactor. The builder keeps its fields after build(), so a second build() call produces
     * another independent component over the same inputs.
     */
    @Override
    public ProfileFlowView.ProfileFlowComponent build() {
      Preconditions.checkBuilderRequirement(interactor, ProfileFlowInteractor.class);
      Preconditions.checkBuilderRequirement(geoRegionBookingRepo, GeoRegionSwitchRepo.class);
      Preconditions.checkBuilderRequirement(vehicleConfigBookingRepo, VehicleConfigBookingRepo.class);
      Preconditions.checkBuilderRequirement(restrictionsBookingRepo, RestrictionsSwitchRepo.class);
      Preconditions.checkBuilderRequirement(featureConfigBookingRepo, CompositeFeatureConfigRepo.class);
      Preconditions.checkBuilderRequirement(frameLayout, FrameLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProfileFlowView.ProfileFlowDependency.class);
      return new ProfileFlowComponentImpl(parentComponent, interactor, geoRegionBookingRepo, vehicleConfigBookingRepo, restrictionsBookingRepo, featureConfigBookingRepo, frameLayout);
    }
  }

  /**
   * Holds the wired providers for one profile flow. It implements both the flow's component
   * interface and AppComponentPassThrough, so it can stand where an app-level component is
   * expected. For most bindings it answers by delegating to the parent, and it answers a few
   * itself.
   */
  public static final class ProfileFlowComponentImpl implements app.di4.AppComponentPassThrough, ProfileFlowView.ProfileFlowComponent {
    /**
     * Queried by nearly every accessor and nested provider; each query goes to the parent again
     * instead of using a stored result.
     */
    public final ProfileFlowView.ProfileFlowDependency parentComponent;

    /**
     * Three of the booking repos are kept as plain fields because their accessors return them
     * directly. Their non-null value was already enforced by the builder.
     */
    public final GeoRegionSwitchRepo geoRegionBookingRepo;

    public final VehicleConfigBookingRepo vehicleConfigBookingRepo;

    public final RestrictionsSwitchRepo restrictionsBookingRepo;

    /**
     * This and the other DoubleCheck-wrapped providers are read through get() in every place they
     * are used, both in inject() and in the accessors. They are never built inline at the point of
     * use.
     */
    public final Provider<Presenter> presenterProvider;

    /**
     * Built from the parent's sync and mutable language repos; read once per inject() call.
     */
    public final Provider<SetAppLanguage> updateAppLanguageProvider;

    /**
     * Typed as a raw Factory rather than a Provider of the interactor, which is why it is cast to
     * Provider each time it is passed to a factory.
     */
    public final Factory interactorProvider;

    /**
     * This provider and the four after it (customer, geo region, offers, subscription info) are
     * shared by both config refreshers; account history also feeds both. Customer additionally
     * feeds the geo-region fetch.
     */
    public final AppConfigRepoProvider appConfigRepoProvider;

    public final ProfileFlowComponentImpl.CustomerRepoProvider customerRepoProvider;

    public final ProfileFlowComponentImpl.GeoRegionRepoProvider geoRegionRepoProvider;

    public final ProfileFlowComponentImpl.OffersRepoProvider offersRepoProvider;

    public final ProfileFlowComponentImpl.SubscriptionInfoRepoProvider subscriptionInfoRepoProvider;

    public final ProfileFlowComponentImpl.AccountHistoryRepoProvider accountHistoryRepoProvider;

    public final Provider<RefreshConfigsAfterLanguageChange> refreshConfigsAfterLanguageChangeProvider;

    /**
     * The three maybe-refresh providers feed only the retry refresher.
     */
    public final ProfileFlowComponentImpl.MaybeRefreshAppConfigProvider maybeRefreshAppConfigProvider;

    public final ProfileFlowComponentImpl.MaybeRefreshVehicleConfigRepoProvider maybeRefreshVehicleConfigRepoProvider;

    public final ProfileFlowComponentImpl.MaybeRefreshRestrictionsRepoProvider maybeRefreshRestrictionsRepoProvider;

    public final Provider<RetryRefreshConfigsAfterLanguageChange> retryRefreshConfigsAfterLanguageChangeProvider;

    public final Provider<UrlProvider> shareAndEarnUrlProvider;

    /**
     * Wraps the builder's FrameLayout so it can be passed to the router factory, which takes
     * providers.
     */
    public final Factory frameLayoutInstance;

    public final Provider<ProfileFlowRouter> profileFlowRouterProvider;

    public final ProfileFlowComponentImpl.AppConfigBookingRepoProvider appConfigBookingRepoProvider;

    public final Provider<LocationMatcher> canRefreshGeoRegionInfoProvider;

    public final ProfileFlowComponentImpl.CountryRepoProvider countryRepoProvider;

    /**
     * Booking repos wrapped for the geo-region factories. featureConfigBookingRepo exists only in
     * this wrapped form and has no accessor of its own.
     */
    public final Factory geoRegionBookingRepoInstance;

    public final Factory vehicleConfigBookingRepoInstance;

    public final Factory restrictionsBookingRepoInstance;

    public final Factory featureConfigBookingRepoInstance;

    public final Provider<ConfigRepository> fetchGeoRegionResponseProvider;

    public final Provider<GeoRegionCallback> updateGeoRegionRepoProvider;

    /**
     * Assignment order here is forced by the language: a blank final field cannot be read before
     * it is assigned. Each provider must therefore be set before the factory call that consumes
     * it. For example, interactorProvider comes before both refreshers, and countryRepoProvider
     * and the booking instances come before the geo-region fetch. No get() call appears in this
     * constructor.
     */
    public ProfileFlowComponentImpl(ProfileFlowView.ProfileFlowDependency parentComponent,
        ProfileFlowInteractor interactorParam, GeoRegionSwitchRepo geoRegionBookingRepoParam,
        VehicleConfigBookingRepo vehicleConfigBookingRepoParam,
        RestrictionsSwitchRepo restrictionsBookingRepoParam,
        CompositeFeatureConfigRepo featureConfigBookingRepoParam, FrameLayout frameLayoutParam) {
      this.parentComponent = parentComponent;
      this.geoRegionBookingRepo = geoRegionBookingRepoParam;
      this.vehicleConfigBookingRepo = vehicleConfigBookingRepoParam;
      this.restrictionsBookingRepo = restrictionsBookingRepoParam;
      // The presenter factory takes no inputs.
      this.presenterProvider = DoubleCheck.provider((Provider) PresenterFactory.create());
      // The sync and mutable language providers are created inline and not kept as fields, because
      // nothing else in this component uses them.
      this.updateAppLanguageProvider = DoubleCheck.provider((Provider) UpdateAppLanguageFactory.create((Provider) new SyncAppLanguageProvider(parentComponent), (Provider) new MutableAppLanguageRepoProvider(parentComponent)));
      // Wraps the builder's interactor so factories can take it as a provider.
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponent);
      this.customerRepoProvider = new DaggerProfileFlowComponent.ProfileFlowComponentImpl.CustomerRepoProvider(parentComponent);
      this.geoRegionRepoProvider = new DaggerProfileFlowComponent.ProfileFlowComponentImpl.GeoRegionRepoProvider(parentComponent);
      this.offersRepoProvider = new DaggerProfileFlowComponent.ProfileFlowComponentImpl.OffersRepoProvider(parentComponent);
      this.subscriptionInfoRepoProvider = new DaggerProfileFlowComponent.ProfileFlowComponentImpl.SubscriptionInfoRepoProvider(parentComponent);
      this.accountHistoryRepoProvider = new DaggerProfileFlowComponent.ProfileFlowComponentImpl.AccountHistoryRepoProvider(parentComponent);
      // Refresher used after a language change. It takes nine inputs: the interactor plus
      // providers for vehicle config, restrictions, app config, customer, geo region, offers,
      // subscription info and account history. The vehicle config and restrictions providers are
      // built inline because only this refresher reads those two parent repos through providers.
      this.refreshConfigsAfterLanguageChangeProvider = DoubleCheck.provider((Provider) RefreshConfigsAfterLanguageChangeFactory.create((Provider) interactorProvider, (Provider) new VehicleConfigRepoMPProvider(parentComponent), (Provider) new DaggerProfileFlowComponent.ProfileFlowComponentImpl.RestrictionsRepoProvider(parentComponent), (Provider) appConfigRepoProvider, (Provider) customerRepoProvider, (Provider) geoRegionRepoProvider, (Provider) offersRepoProvider, (Provider) subscriptionInfoRepoProvider, (Provider) accountHistoryRepoProvider));
      // These three delegate to the parent's maybe-refresh use cases and are read only by the
      // retry refresher below.
      this.maybeRefreshAppConfigProvider = new DaggerProfileFlowComponent.ProfileFlowComponentImpl.MaybeRefreshAppConfigProvider(parentComponent);
      this.maybeRefreshVehicleConfigRepoProvider = new DaggerProfileFlowComponent.ProfileFlowComponentImpl.MaybeRefreshVehicleConfigRepoProvider(parentComponent);
      this.maybeRefreshRestrictionsRepoProvider = new DaggerProfileFlowComponent.ProfileFlowComponentImpl.MaybeRefreshRestrictionsRepoProvider(parentComponent);
      // Retry variant with ten inputs. It takes the three maybe-refresh use cases instead of the
      // raw vehicle config and restrictions repos. It also wraps customerRepoProvider in a
      // CustomerUseCaseFactory that is created here and not stored. Its remaining inputs (geo
      // region, offers, subscription info, account history, app config) are the same providers the
      // first refresher gets.
      this.retryRefreshConfigsAfterLanguageChangeProvider = DoubleCheck.provider((Provider) RetryRefreshConfigsAfterLanguageChangeFactory.create((Provider) interactorProvider, (Provider) maybeRefreshAppConfigProvider, (Provider) maybeRefreshVehicleConfigRepoProvider, (Provider) maybeRefreshRestrictionsRepoProvider, (Provider) CustomerUseCaseFactory.create((Provider) customerRepoProvider), (Provider) geoRegionRepoProvider, (Provider) offersRepoProvider, (Provider) subscriptionInfoRepoProvider, (Provider) accountHistoryRepoProvider, (Provider) appConfigRepoProvider));
      // The share-and-earn URL factory takes no inputs.
      this.shareAndEarnUrlProvider = DoubleCheck.provider((Provider) ShareAndEarnUrlFactory.create());
      this.frameLayoutInstance = InstanceFactory.create(frameLayoutParam);
      // The router receives the container view, the interactor, this component itself wrapped as a
      // Factory, and the parent's stack factory. Passing this lets the router reach any accessor
      // here. However, the fields assigned after this line are still null at this point, so the
      // router factory's create must not read them.
      this.profileFlowRouterProvider = DoubleCheck.provider((Provider) ProfileFlowRouterFactory.create(frameLayoutInstance, interactorProvider, InstanceFactory.create(this), (Provider) new DaggerProfileFlowComponent.ProfileFlowComponentImpl.StackFactoryProvider(parentComponent)));
      this.appConfigBookingRepoProvider = new DaggerProfileFlowComponent.ProfileFlowComponentImpl.AppConfigBookingRepoProvider(parentComponent);
      // Depends on the parent's booking app config store (AppConfigStore), not on the
      // AppConfigRepository that the refreshers use.
      this.canRefreshGeoRegionInfoProvider = DoubleCheck.provider((Provider) CanRefreshGeoRegionInfoFactory.create((Provider) appConfigBookingRepoProvider));
      this.countryRepoProvider = new DaggerProfileFlowComponent.ProfileFlowComponentImpl.CountryRepoProvider(parentComponent);
      // The three stored booking repos are wrapped a second time here, alongside the
      // feature-config one, so the geo-region factories can take all four as providers.
      this.geoRegionBookingRepoInstance = InstanceFactory.create(geoRegionBookingRepoParam);
      this.vehicleConfigBookingRepoInstance = InstanceFactory.create(vehicleConfigBookingRepoParam);
      this.restrictionsBookingRepoInstance = InstanceFactory.create(restrictionsBookingRepoParam);
      this.featureConfigBookingRepoInstance = InstanceFactory.create(featureConfigBookingRepoParam);
      // The geo-region fetch combines three parent providers (country, booking app config store,
      // customer) with the four builder-supplied booking repos, seven inputs in all.
      this.fetchGeoRegionResponseProvider = DoubleCheck.provider((Provider) FetchGeoRegionResponseViaServiceFactory.create((Provider) countryRepoProvider, (Provider) geoRegionBookingRepoInstance, (Provider) appConfigBookingRepoProvider, (Provider) customerRepoProvider, (Provider) vehicleConfigBookingRepoInstance, (Provider) restrictionsBookingRepoInstance, (Provider) featureConfigBookingRepoInstance));
      // The geo-region update is built from the four booking repos plus the parent's booking app
      // config store. It takes no country or customer input.
      this.updateGeoRegionRepoProvider = DoubleCheck.provider((Provider) UpdateGeoRegionRepoFactory.create((Provider) geoRegionBookingRepoInstance, (Provider) vehicleConfigBookingRepoInstance, (Provider) restrictionsBookingRepoInstance, (Provider) appConfigBookingRepoProvider, (Provider) featureConfigBookingRepoInstance));
    }

    /**
     * Fills the interactor's members one call after another. Each inject() fetches parent values
     * again and creates new ProfileFlowAnalytics, AnalyticsAdapter and ExceptionMapper objects.
     * The presenter, language updater, both refreshers and the share URL come from this
     * component's wrapped providers. If any parent method returns null, checkNotNullFromComponent
     * throws partway through, and the members set before it stay set.
     */
    @Override
    public void inject(ProfileFlowInteractor interactor) {
      // The presenter goes in through the shared PresenterInjector, before any of the
      // profile-specific members.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      ProfileFlowInteractorMembersInjector.injectMutableCustomerProfileRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.mutableCustomerProfileRepo()));
      ProfileFlowInteractorMembersInjector.injectAppConfigRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo()));
      ProfileFlowInteractorMembersInjector.injectAccountHistoryRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.accountHistoryRepo()));
      ProfileFlowInteractorMembersInjector.injectActivity(interactor, Preconditions.checkNotNullFromComponent(parentComponent.activity()));
      ProfileFlowInteractorMembersInjector.injectCustomerAuth(interactor, Preconditions.checkNotNullFromComponent(parentComponent.customerAuth()));
      ProfileFlowInteractorMembersInjector.injectAppCallExecutorComponents(interactor, Preconditions.checkNotNullFromComponent(parentComponent.appCallExecutorComponents()));
      ProfileFlowInteractorMembersInjector.injectFeatureConfigRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.featureConfigRepo()));
      ProfileFlowInteractorMembersInjector.injectListener(interactor, Preconditions.checkNotNullFromComponent(parentComponent.profileFlowListener()));
      ProfileFlowInteractorMembersInjector.injectGetSupportedLanguages(interactor, Preconditions.checkNotNullFromComponent(parentComponent.getSupportedLanguages()));
      // Comes from the local updater provider, not from the parent.
      ProfileFlowInteractorMembersInjector.injectUpdateAppLanguage(interactor, updateAppLanguageProvider.get());
      ProfileFlowInteractorMembersInjector.injectTaxDocumentInfoRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.taxDocumentInfoRepo()));
      ProfileFlowInteractorMembersInjector.injectCountryRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.countryRepo()));
      ProfileFlowInteractorMembersInjector.injectCustomerRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.customerRepo()));
      ProfileFlowInteractorMembersInjector.injectAppLanguageRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo()));
      // Filled from the parent's vehicleConfigRepoMP(), the same parent method
      // VehicleConfigRepoMPProvider forwards to for the refresher.
      ProfileFlowInteractorMembersInjector.injectVehicleRepoMP(interactor, Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigRepoMP()));
      ProfileFlowInteractorMembersInjector.injectRestrictionsRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.restrictionsRepo()));
      ProfileFlowInteractorMembersInjector.injectLanguageChangeLocationRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.languageChangeLocationRepo()));
      // Both refreshers are read from local providers; they share the interactor instance passed
      // to the builder.
      ProfileFlowInteractorMembersInjector.injectRefreshConfigsAfterLanguageChange(interactor, refreshConfigsAfterLanguageChangeProvider.get());
      ProfileFlowInteractorMembersInjector.injectRetryRefreshConfigsAfterLanguageChange(interactor, retryRefreshConfigsAfterLanguageChangeProvider.get());
      ProfileFlowInteractorMembersInjector.injectUiUtility(interactor, Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP()));
      // Pairs a new AnalyticsAdapter wrapping analyticsManager() with eventRecorder(); both are
      // fetched from the parent on each inject.
      ProfileFlowInteractorMembersInjector.injectAnalytics(interactor, new ProfileFlowAnalytics(new AnalyticsAdapter(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager())), Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder())));
      // A new ExceptionMapper is created with no arguments on each inject.
      ProfileFlowInteractorMembersInjector.injectGetAPIExceptionData(interactor, new ExceptionMapper());
      ProfileFlowInteractorMembersInjector.injectPorterRewardRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.porterRewardRepo()));
      ProfileFlowInteractorMembersInjector.injectFenraZoRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.fenraZoRepo()));
      ProfileFlowInteractorMembersInjector.injectOffersRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.offersRepo()));
      ProfileFlowInteractorMembersInjector.injectSubscriptionInfoRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.subscriptionInfoRepo()));
      ProfileFlowInteractorMembersInjector.injectGetShareAndEarnUrl(interactor, shareAndEarnUrlProvider.get());
      ProfileFlowInteractorMembersInjector.injectRemoteConfigRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
    }

    /**
     * This and the other forwarding accessors query the parent on every call and throw if it
     * returns null. They keep nothing between calls.
     */
    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ApplicationMembers appCallExecutorComponents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCallExecutorComponents());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public AppConfigStore appConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo());
    }

    @Override
    public AppConfigRepository appConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent unchanged. This compiles only because ProfileFlowDependency is itself an
     * AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public FenraZoRepo fenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fenraZoRepo());
    }

    /**
     * One of four accessors served from local providers rather than the parent, together with
     * fetchGeoRegionResponseViaService, profileFlowRouter and updateGeoRegionRepo. Readers
     * therefore get this flow's wiring.
     */
    @Override
    public LocationMatcher canRefreshGeoRegionInfo() {
      return canRefreshGeoRegionInfoProvider.get();
    }

    @Override
    public CheckVeldaLiaServiceability checkVeldaLiaServiceability() {
      return Preconditions.checkNotNullFromComponent(parentComponent.checkVeldaLiaServiceability());
    }

    @Override
    public CacheClearUseCase clearCache() {
      return Preconditions.checkNotNullFromComponent(parentComponent.clearCache());
    }

    @Override
    public CmsDocRepository cmsDocRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cmsDocRepo());
    }

    @Override
    public WifiConnectivityMonitor connectivityProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public TaxDocumentRefresher customerProfileRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper());
    }

    @Override
    public TimeSource dateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    /**
     * Returns the fetch built over this flow's booking repos, not any fetch the parent may hold.
     */
    @Override
    public ConfigRepository fetchGeoRegionResponseViaService() {
      return fetchGeoRegionResponseProvider.get();
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    /**
     * Returns the builder-supplied repo directly. No null check is needed because build() required
     * it; the restrictions and vehicle config accessors work the same way.
     */
    @Override
    public GeoRegionSwitchRepo geoRegionBookingRepo() {
      return geoRegionBookingRepo;
    }

    @Override
    public GeoRegionSource geoRegionRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionRepo());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public GetHeadersForWebView getHeadersForWebView() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getHeadersForWebView());
    }

    @Override
    public GetSupportedLanguages getSupportedLanguages() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getSupportedLanguages());
    }

    /**
     * Creates a new HardAppUpdate on every call. It uses the parent's androidActivity(),
     * activityResultStream() and analytics(), so it draws on androidActivity() and analytics()
     * rather than on activity() and analyticsManager().
     */
    @Override
    public HardAppUpdate hardAppUpdate() {
      return new HardAppUpdate(Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()), Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()), new AppUpdateAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analytics())));
    }

    @Override
    public HomeOrderRepo homeOrderRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepoMP());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public PorterLatLongCallback lastLocationRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
    }

    @Override
    public MutableCityRepo mutableCityRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCityRepo());
    }

    @Override
    public CountryUpdater mutableCountryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCountryRepo());
    }

    @Override
    public UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo());
    }

    @Override
    public MutableSessionIds mutableIdsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableIdsRepo());
    }

    @Override
    public ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
    }

    @Override
    public RefreshableBoolean mutableRefreshFenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableRefreshFenraZoRepo());
    }

    @Override
    public NudgeWebConfig nudgeJsInterface() {
      return Preconditions.checkNotNullFromComponent(parentComponent.nudgeJsInterface());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public PlacesRepository placesServiceMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.placesServiceMP());
    }

    @Override
    public PorterApplication porterApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public PorterRewardRepo porterRewardRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterRewardRepo());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    @Override
    public PreComputeRequestCache preComputationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.preComputationRepo());
    }

    /**
     * Served from the local router provider. Because the router factory was given this component,
     * the router can call back into these accessors.
     */
    @Override
    public ProfileFlowRouter profileFlowRouter() {
      return profileFlowRouterProvider.get();
    }

    @Override
    public VoidAction relaunchApp() {
      return Preconditions.checkNotNullFromComponent(parentComponent.relaunchApp());
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
    }

    @Override
    public LocationProvider resolvingLocationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    /**
     * Builder-supplied repo returned as stored.
     */
    @Override
    public RestrictionsSwitchRepo restrictionsBookingRepo() {
      return restrictionsBookingRepo;
    }

    @Override
    public ReverseGeocodeService reverseGeocodeService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.reverseGeocodeService());
    }

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    /**
     * Calls the parent directly; the router's stack factory comes separately through
     * StackFactoryProvider, which calls the same parent method.
     */
    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    /**
     * Served from the local update provider, built over the booking repos.
     */
    @Override
    public GeoRegionCallback updateGeoRegionRepo() {
      return updateGeoRegionRepoProvider.get();
    }

    @Override
    public UserConfigRepository userConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userConfigRepo());
    }

    @Override
    public ValidateMobile validateMobile() {
      return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile());
    }

    /**
     * Builder-supplied repo returned as stored.
     */
    @Override
    public VehicleConfigBookingRepo vehicleConfigBookingRepo() {
      return vehicleConfigBookingRepo;
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Adapts one parent method to a Provider so it can be passed into factories. get() calls the
     * parent each time and rejects a null result, so a factory sees whatever the parent returns at
     * that moment. Every nested provider below has this same shape. This one feeds both config
     * refreshers.
     */
    public static final class AccountHistoryRepoProvider implements Provider<AccountHistoryRepo> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public AccountHistoryRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AccountHistoryRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.accountHistoryRepo());
      }
    }

    /**
     * Feeds canRefreshGeoRegionInfo, the geo-region fetch and the geo-region update, all three of
     * which use the booking app config store.
     */
    public static final class AppConfigBookingRepoProvider implements Provider<AppConfigStore> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public AppConfigBookingRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo());
      }
    }

    /**
     * Feeds both config refreshers with the parent's AppConfigRepository, which is separate from
     * the booking AppConfigStore.
     */
    public static final class AppConfigRepoProvider implements Provider<AppConfigRepository> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public AppConfigRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
      }
    }

    /**
     * Read only by the geo-region fetch.
     */
    public static final class CountryRepoProvider implements Provider<CountryRepo> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public CountryRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CountryRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
      }
    }

    /**
     * Feeds the first refresher directly, the retry refresher through CustomerUseCaseFactory, and
     * the geo-region fetch.
     */
    public static final class CustomerRepoProvider implements Provider<CustomerRepository> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public CustomerRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CustomerRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.customerRepo());
      }
    }

    /**
     * Forwards the parent's geoRegionRepo(), not the builder's geoRegionBookingRepo; both
     * refreshers read it.
     */
    public static final class GeoRegionRepoProvider implements Provider<GeoRegionSource> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public GeoRegionRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public GeoRegionSource get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionRepo());
      }
    }

    /**
     * Read only by the retry refresher.
     */
    public static final class MaybeRefreshAppConfigProvider implements Provider<AppConfigRefreshUseCase> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public MaybeRefreshAppConfigProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigRefreshUseCase get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.maybeRefreshAppConfig());
      }
    }

    /**
     * Read only by the retry refresher.
     */
    public static final class MaybeRefreshRestrictionsRepoProvider implements Provider<RestrictionsRefresher> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public MaybeRefreshRestrictionsRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RestrictionsRefresher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.maybeRefreshRestrictionsRepo());
      }
    }

    /**
     * Read only by the retry refresher.
     */
    public static final class MaybeRefreshVehicleConfigRepoProvider implements Provider<VehicleConfigRepoRefresher> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public MaybeRefreshVehicleConfigRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VehicleConfigRepoRefresher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.maybeRefreshVehicleConfigRepo());
      }
    }

    /**
     * Read only by the language updater provider.
     */
    public static final class MutableAppLanguageRepoProvider implements Provider<MutableLocaleSettings> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public MutableAppLanguageRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MutableLocaleSettings get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mutableAppLanguageRepo());
      }
    }

    /**
     * Feeds both config refreshers.
     */
    public static final class OffersRepoProvider implements Provider<OffersPresenter> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public OffersRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public OffersPresenter get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.offersRepo());
      }
    }

    /**
     * Read only by the first refresher; the retry refresher uses the maybe-refresh restrictions
     * use case instead.
     */
    public static final class RestrictionsRepoProvider implements Provider<RestrictionsRepository> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public RestrictionsRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RestrictionsRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.restrictionsRepo());
      }
    }

    /**
     * Read only by the router factory.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public StackFactoryProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Feeds both config refreshers.
     */
    public static final class SubscriptionInfoRepoProvider implements Provider<RefreshableStore> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public SubscriptionInfoRepoProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RefreshableStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.subscriptionInfoRepo());
      }
    }

    /**
     * Read only by the language updater provider.
     */
    public static final class SyncAppLanguageProvider implements Provider<SyncAppLanguage> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public SyncAppLanguageProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public SyncAppLanguage get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.syncAppLanguage());
      }
    }

    /**
     * Read only by the first refresher; the retry refresher uses the maybe-refresh vehicle config
     * use case instead.
     */
    public static final class VehicleConfigRepoMPProvider implements Provider<VehicleConfigRepo> {
      public final ProfileFlowView.ProfileFlowDependency parentComponent;

      public VehicleConfigRepoMPProvider(ProfileFlowView.ProfileFlowDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VehicleConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigRepoMP());
      }
    }
  }
}

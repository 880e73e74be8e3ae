package addfavourite;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.ControllerFactory;

import analytics2.AnalyticsTracker;

import app.addressform.AddressFormEvents;
import rib.PresenterInjector;
import app.resources.BaseViewProvider;
import app.notification.context.ScreenControls;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.permission2.PermissionRequester;
import app.ui.controls.UiController;
import app.phone.ValidateMobile;
import app.ui.binding2.AddFavouriteBottomSheetBinding;
import app.favourite.addedit.AddOrEditFavouriteListener;
import app.favourite.addedit.AddOrEditFavouriteParams;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationType;
import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView;

import in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor;

/**
 * Entry point for the add-or-edit favourite component. builder() returns a new Builder on each
 * call, so no state is shared between builds.
 */
public final class DaggerAddFavouriteComponent {

  public static AddOrEditFavouriteBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Holds one graph per build. Values from the parent component are looked up on each request, not
   * copied at construction.
   */
  public static final class AddFavouriteComponentImpl implements AddOrEditFavouriteBuilder.Component {
    public final AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

    public Factory<AddOrEditFavouriteBuilder.Component> component;

    public Provider<AddOrEditFavouriteInteractor> interactorProvider;

    public Provider<AddOrEditFavouriteRouter> routerProvider;

    public Provider<BaseViewProvider> viewProvider;

    public Provider<AddressFormEvents> presenter;

    public AddFavouriteComponentImpl(AddOrEditFavouriteBuilder.Dependencies2 parentComponentParam, AddOrEditFavouriteListener listenerParam, AddOrEditFavouriteParams paramsParam, AddOrEditFavouriteView viewParam, AddFavouriteBottomSheetBinding bindViewParam, SearchLocationType searchLocationTypeParam) {
      // Set before initialize because the accessor methods below read this field, not the
      // parameter.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, listenerParam, paramsParam, viewParam, bindViewParam, searchLocationTypeParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddOrEditFavouriteBuilder.Dependencies2 parentComponentParam,
        final AddOrEditFavouriteListener listenerParam,
        final AddOrEditFavouriteParams paramsParam,
        final AddOrEditFavouriteView viewParam,
        final AddFavouriteBottomSheetBinding bindViewParam,
        final SearchLocationType searchLocationTypeParam) {
      // Order matters in this method. Each create call captures the current field values, so a
      // provider must be assigned before it is passed on. Moving a line above its inputs passes
      // null.
      Factory<AddOrEditFavouriteView> view = InstanceFactory.create(viewParam);
      this.view = view;
      // the view itself serves as the presenter
      this.presenter = DoubleCheck.provider((Provider) view);
      // This component is handed out before initialize has finished. The router receives it only
      // once routerProvider is queried.
      Factory<AddOrEditFavouriteBuilder.Component> componentParam = InstanceFactory.create(this);
      this.component = componentParam;
      this.listener = InstanceFactory.create(listenerParam);
      this.params = InstanceFactory.create(paramsParam);
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(listener, view, params, InstanceFactory.create(parentComponentParam)));
      // The router is given this members factory, not interactorProvider, so it gets a platform
      // wrapper with the presenter and UI utility already set.
      this.interactorMembersFactory = InteractorMembersFactory.create(interactorProvider, presenter, new UiUtilityProvider(parentComponentParam));
      this.uiFactories = ControllerFactory.create(new ViewElemFactoryProvider(parentComponentParam), new StackFactoryProvider(parentComponentParam));
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.viewProvider = DoubleCheck.provider(ViewProviderFactory.create(view, analyticsManagerProvider, InstanceFactory.create(searchLocationTypeParam)));
      this.bindView = InstanceFactory.create(bindViewParam);
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentParam, bindView, interactorMembersFactory, uiFactories, viewProvider));
    }

    public Factory<AddOrEditFavouriteView> view;

    public Factory<AddFavouriteBottomSheetBinding> bindView;

    public Factory<AddOrEditFavouriteListener> listener;

    public Factory<AddOrEditFavouriteParams> params;

    public InteractorMembersFactory interactorMembersFactory;

    public ControllerFactory uiFactories;

    public AnalyticsManagerProvider analyticsManagerProvider;

    /**
     * Handles a platform interactor built elsewhere. It sets the same two fields that
     * InteractorMembersFactory sets on the interactors it builds, so keep the two paths in step.
     */
    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteInteractor interactor) {
      injectAddOrEditFavouriteInteractor(interactor);
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      // The parent is asked on each call; a null from the parent fails here instead of being
      // returned.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    @Override public app.base.activity.BaseRibActivity activity() { return Preconditions.checkNotNullFromComponent(parentComponent.activity()); }
    @Override public android.app.Application application() { return Preconditions.checkNotNullFromComponent(parentComponent.application()); }
    @Override public android.app.Activity androidActivity() { return Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()); }
    @Override public app.language4.MutableLocaleSettings mutableAppLanguageRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableAppLanguageRepo()); }
    @Override public app.common2.ResourceAccess resourceProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider()); }
    @Override public app.util3.HttpClientProvider basicHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider()); }
    @Override public app.util3.HttpClientProvider omsHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider()); }
    @Override public app.util3.HttpClientProvider gatewayHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider()); }
    @Override public app.referral.InstallTracker installationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.installationRepo()); }
    @Override public app.prefs4.ReadWritePrefs loggedInPrefs() { return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs()); }
    @Override public app.notification.context.ScreenControls porterUIUtility() { return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()); }
    @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics()); }
    @Override public app.connectivity2.WifiConnectivityMonitor connectivityProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider()); }
    @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(parentComponent.analytics()); }
    @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.eldaLioDataConfig()); }
    @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.unhandledNotificationProvider()); }
    @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.handledNotificationProvider()); }
    @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.orderRelatedNotificationsProvider()); }
    @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo()); }
    @Override public app.provider.StackFactory stackFactory() { return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory()); }
    @Override public app.firebase3.DriverFirebase driverFirebaseAppProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.driverFirebaseAppProvider()); }
    @Override public app.prefs4.ReadWriteKeyedPrefs rootPrefs() { return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs()); }
    @Override public app.textprovider.SuspendTextProvider firebaseAuthInitializer() { return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthInitializer()); }
    @Override public app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.dataRefreshNotificationRepo()); }
    @Override public cms.CmsDocRepository cmsDocRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.cmsDocRepo()); }
    @Override public app.featureconfig.FeatureConfigStore featureConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigRepo()); }
    @Override public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() { return Preconditions.checkNotNullFromComponent(parentComponent.proterAlvotiaEventManager()); }
    @Override public app.time.TimeSource dateTimeUtility() { return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility()); }
    @Override public appstrings.repo.AppStringRepo appStringsRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo()); }
    @Override public com.zenrevan.android.customerapp.rest.model.CustomerWrapper customerWrapper() { return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper()); }
    @Override public app.location2.LocationProvider resolvingLocationService() { return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService()); }
    @Override public location.LocationSource lastLocationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepo()); }
    @Override public location.callback.PorterLatLongCallback lastLocationRepoMP() { return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP()); }
    @Override public app.workflow.WorkFlowObserver workflowRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.workflowRepo()); }
    @Override public com.sendbird.android.push.SendbirdPushHandler sendbirdPushHandler() { return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdPushHandler()); }
    @Override public app.api.orders.OrderApi customerApiInterface() { return Preconditions.checkNotNullFromComponent(parentComponent.customerApiInterface()); }
    @Override public app.chat4.ActiveChatStore mutableActiveChatRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableActiveChatRepo()); }
    @Override public app.chat4.ChatInfoStore mutableChatInfoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo()); }
    @Override public app.chat4.ActiveChatSource activeChatRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.activeChatRepo()); }
    @Override public app.chat4.ChatInfoReader chatInfoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo()); }
    @Override public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() { return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler()); }
    @Override public kotlinx.coroutines.CoroutineScope coroutineScope() { return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope()); }
    @Override public firebaseauth.SignInProvider firebaseAuthenticator() { return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthenticator()); }
    @Override public app.errorhandling.ErrorMessageShower showExceptionMessage() { return Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage()); }
    @Override public apicall.ApplicationMembers appCallExecutorComponents() { return Preconditions.checkNotNullFromComponent(parentComponent.appCallExecutorComponents()); }
    @Override public app.permission2.PermissionChecker permissionChecker() { return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker()); }
    @Override public app.notification4.NotificationClearer notificationManagerMP() { return Preconditions.checkNotNullFromComponent(parentComponent.notificationManagerMP()); }
    @Override public app.flow.provider.NoArgSupplier deeplinkWebUrlConfigProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.deeplinkWebUrlConfigProvider()); }
    @Override public app.analytics.props.MutablePropertyListener mutableUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableUserPropertiesRepo()); }
    @Override public app.mapconfig.MapJsonConfigHolder mapJsonConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mapJsonConfigRepo()); }
    @Override public app.database4.AppDatabase customerDatabase() { return Preconditions.checkNotNullFromComponent(parentComponent.customerDatabase()); }
    @Override public app.properties.PropertiesHandler mutableMoEngageUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableMoEngageUserPropertiesRepo()); }
    @Override public com.zenrevan.android.customerapp.PorterApplication porterApplication() { return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication()); }
    @Override public app.attribution.RealtimeLogGate canLogRealtimeEvents() { return Preconditions.checkNotNullFromComponent(parentComponent.canLogRealtimeEvents()); }
    @Override public app.properties.MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableMoEngageAdditionalUserPropertiesRepo()); }
    @Override public analytics.AnalyticsEventPublisher analyticsEventPublisher() { return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher()); }
    @Override public app.security.AppIntegrityManager appIntegrityManager() { return Preconditions.checkNotNullFromComponent(parentComponent.appIntegrityManager()); }
    @Override public app.animation.state.InitialisationState riveInitRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.riveInitRepo()); }
    @Override public app.analytics.PropertiesUpdater mutableIxtelinUserAttributeRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableIxtelinUserAttributeRepo()); }
    @Override public userconfig2.UserConfigRepository userConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.userConfigRepo()); }
    @Override public dalrolin.PreComputeRequestCache preComputationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.preComputationRepo()); }
    @Override public analytics.adjust.AdjustEventTracker adjustEventTracker() { return Preconditions.checkNotNullFromComponent(parentComponent.adjustEventTracker()); }
    @Override public activity.ActivityResultSource activityResultStream() { return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()); }
    @Override public app.analytics.props.UpdatablePropertyListener mutableCustomerPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo()); }
    @Override public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo()); }
    @Override public app.country3.CountryRepo countryRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo()); }
    @Override public com.zenrevan.android.customerapp.rest.model.AppState appState() { return Preconditions.checkNotNullFromComponent(parentComponent.appState()); }
    @Override public util.callback.VoidAction relaunchApp() { return Preconditions.checkNotNullFromComponent(parentComponent.relaunchApp()); }
    @Override public app.state.values.StateReader appLifeCycleEventStream() { return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream()); }
    @Override public geocode.ReverseGeocodeService reverseGeocodeService() { return Preconditions.checkNotNullFromComponent(parentComponent.reverseGeocodeService()); }
    @Override public app.loggedin.usecases.CacheClearUseCase clearCache() { return Preconditions.checkNotNullFromComponent(parentComponent.clearCache()); }
    @Override public ids.MutableSessionIds mutableIdsRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableIdsRepo()); }
    @Override public analytics7.EventRecorder eventRecorder() { return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder()); }
    @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig()); }
    @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
    @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public AddOrEditFavouriteRouter addFavouriteRouter() {
      return routerProvider.get();
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public AddOrEditFavouriteInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ValidateMobile validateMobile() {
      return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * The UI utility comes from porterUIUtility, not uiUtilityMP, matching UiUtilityProvider.
     */
    private com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteInteractor injectAddOrEditFavouriteInteractor(com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenter.get());
      UiUtilityInjector.injectUiUtility(instance, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      return instance;
    }

    /**
     * Reads the parent only when get() is called, not when the provider is created.
     */
    public static final class UiUtilityProvider implements Provider<ScreenControls> {
      public final AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

      public UiUtilityProvider(AddOrEditFavouriteBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenControls get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

      public ViewElemFactoryProvider(AddOrEditFavouriteBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

      public StackFactoryProvider(AddOrEditFavouriteBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

      public AnalyticsManagerProvider(AddOrEditFavouriteBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }

  /**
   * Collects the six inputs. Each setter rejects null at once, and a later call replaces the
   * earlier value.
   */
  public static final class Builder implements AddOrEditFavouriteBuilder.Component.Builder {
    public AddOrEditFavouriteBuilder.Dependencies2 parentComponent;

    public AddOrEditFavouriteListener listener;

    public AddOrEditFavouriteParams params;

    public AddOrEditFavouriteView view;

    public AddFavouriteBottomSheetBinding bindView;

    public SearchLocationType searchLocationType;

    @Override
    public Builder parentComponent(
        AddOrEditFavouriteBuilder.Dependencies2 parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder listener(AddOrEditFavouriteListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(AddOrEditFavouriteParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder view(AddOrEditFavouriteView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(AddFavouriteBottomSheetBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder searchLocationType(SearchLocationType searchLocationType) {
      this.searchLocationType = Preconditions.checkNotNull(searchLocationType);
      return this;
    }

    @Override
    public AddOrEditFavouriteBuilder.Component build() {
      // Fails if any input was never set. The first missing one in this order is reported, so
      // parentComponent is checked only after the other five.
      Preconditions.checkBuilderRequirement(listener, AddOrEditFavouriteListener.class);
      Preconditions.checkBuilderRequirement(params, AddOrEditFavouriteParams.class);
      Preconditions.checkBuilderRequirement(view, AddOrEditFavouriteView.class);
      Preconditions.checkBuilderRequirement(bindView, AddFavouriteBottomSheetBinding.class);
      Preconditions.checkBuilderRequirement(searchLocationType, SearchLocationType.class);
      Preconditions.checkBuilderRequirement(parentComponent, AddOrEditFavouriteBuilder.Dependencies2.class);
      return new AddFavouriteComponentImpl(
          parentComponent, listener, params, view, bindView, searchLocationType);
    }
  }
}

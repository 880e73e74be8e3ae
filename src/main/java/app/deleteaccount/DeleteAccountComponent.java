package app.deleteaccount;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.composeBase.DeleteAccountReasonsInteractorCompose;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.compose.DeleteAccountReasonsComposeInteractor;

import inject.Preconditions;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;

import rib.PresenterInjector;

import analytics2.AnalyticsTracker;

import app.feedback3.FeedbackView2;

import app.account.AccountDeletionRepository;

import app.resources.BaseViewProvider;

import app.language4.LocaleSettings;

import app.flux.InteractorCoroutineExceptionHandler;

import app.deleteaccount.ui.DeleteAccountReasonsParams;
import app.deleteaccount.ui.DeleteAccountReasonListener;

/**
 * Hand-wired dependency graph for the delete-account reasons screen. A Builder collects four
 * inputs and build() creates the component.
 */
public final class DeleteAccountComponent {

	public static DeleteAccountReasonsBuilder.DeleteAccountComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Each setter rejects null immediately. build() also fails if any setter was never called.
	 */
	public static final class Builder implements DeleteAccountReasonsBuilder.DeleteAccountComponent.Builder {

		public DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency parentComponent;
		public DeleteAccountReasonsParams params;
		public DeleteAccountReasonListener listener;
		public DeleteAccountReasonsView2 view;

		@Override
		public Builder listener(DeleteAccountReasonListener deleteAccountReasonListener) {
			this.listener = Preconditions.checkNotNull(deleteAccountReasonListener);
			return this;
		}

		@Override
		public Builder params(DeleteAccountReasonsParams deleteAccountReasonsParams) {
			this.params = Preconditions.checkNotNull(deleteAccountReasonsParams);
			return this;
		}

		@Override
		public Builder parentComponent(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency deleteAccountReasonsDependency) {
			this.parentComponent = Preconditions.checkNotNull(deleteAccountReasonsDependency);
			return this;
		}

		@Override
		public Builder view(DeleteAccountReasonsView2 deleteAccountReasonsView2) {
			this.view = Preconditions.checkNotNull(deleteAccountReasonsView2);
			return this;
		}

		@Override
		public DeleteAccountReasonsBuilder.DeleteAccountComponent build() {
			// The order of these checks only decides which missing input is reported first.
			Preconditions.checkBuilderRequirement(this.params, DeleteAccountReasonsParams.class);
			Preconditions.checkBuilderRequirement(this.listener, DeleteAccountReasonListener.class);
			Preconditions.checkBuilderRequirement(this.view, DeleteAccountReasonsView2.class);
			Preconditions.checkBuilderRequirement(this.parentComponent, DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency.class);
			return new DeleteAccountComponentImpl(this.parentComponent, this.params, this.listener, this.view);
		}
	}

	/**
	 * Objects wrapped in DoubleCheck are created at most once per component and then shared.
	 * InstanceFactory wraps values that are already in hand.
	 */
	public static final class DeleteAccountComponentImpl implements DeleteAccountReasonsBuilder.DeleteAccountComponent {

		public final DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency parentComponent;
		public final Factory view;
		public final Provider<FeedbackView2> presenter;
		public final Factory self;
		public final Factory parentComponentProvider;
		public final Factory paramsProvider;
		public final Factory listenerProvider;
		public final Provider<AccountDeletionRepository> requestServiceProvider;
		public final Provider<DeleteAccountReasonsComposeInteractor> interactorProvider;
		public final Provider<DeleteAccountReasonsInteractorCompose> _DeleteAccountReasonsInteractorComposeProvider;
		public final StackFactoryProvider stackFactoryProvider;
		public final RouterControllerFactory routerFactory;
		public final Provider<BaseViewProvider> viewProvider;
		public final Provider<DeleteAccountReasonsRouter> routerProvider;

		@Override
		public void inject(DeleteAccountReasonsInteractorCompose p1) {
			// The presenter provider wraps the view instance itself, so the view passed to the
			// builder is what gets injected here, cast to FeedbackView2.
			PresenterInjector.injectPresenter(p1, (FeedbackView2) this.presenter.get());
		}

		/**
		 * Reads from the parent on every get(), with no caching here. A null from the parent
		 * throws instead of being returned.
		 */
		public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
			public final DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency parentComponent;

			public AnalyticsManagerProvider(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency p1) {
				this.parentComponent = p1;
			}

			@Override
			public AnalyticsTracker get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
			}
		}

		public static final class StackFactoryProvider implements Provider<StackFactory> {
			public final DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency parentComponent;

			public StackFactoryProvider(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency p1) {
				this.parentComponent = p1;
			}

			@Override
			public StackFactory get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
			}
		}

		public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
			public final DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency parentComponent;

			public ViewElemFactoryProvider(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency p1) {
				this.parentComponent = p1;
			}

			@Override
			public ProvidedStackFactory get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
			}
		}

		/**
		 * Each provider is built only after the providers it takes as arguments, so these
		 * assignments cannot be reordered freely.
		 */
		public DeleteAccountComponentImpl(DeleteAccountReasonsBuilder.DeleteAccountReasonsDependency p1, DeleteAccountReasonsParams p2, DeleteAccountReasonListener p3, DeleteAccountReasonsView2 p4) {

			parentComponent = p1;
			view = InstanceFactory.create(p4);
			// The presenter is the view instance, so the supplied view must also implement
			// FeedbackView2 or the cast on use throws.
			presenter = DoubleCheck.provider(view);
			self = InstanceFactory.create(this);
			parentComponentProvider = InstanceFactory.create(p1);
			paramsProvider = InstanceFactory.create(p2);
			listenerProvider = InstanceFactory.create(p3);
			// The repository is created at most once per component and reused by the interactor.
			requestServiceProvider = DoubleCheck.provider(DeleteAccountRequestServiceFactory.create(parentComponentProvider));
			interactorProvider = DoubleCheck.provider(DeleteAccountReasonsInteractorFactory.create(parentComponentProvider, presenter, paramsProvider, listenerProvider, requestServiceProvider));
			_DeleteAccountReasonsInteractorComposeProvider = DoubleCheck.provider(ComposeFactory.create(interactorProvider, presenter));
			// Kept local because it is needed only to build routerFactory.
			ViewElemFactoryProvider viewElemFactoryProvider = new ViewElemFactoryProvider(p1);
			stackFactoryProvider = new StackFactoryProvider(p1);
			// Unlike most providers here, this one is not wrapped in DoubleCheck.
			routerFactory = RouterControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
			viewProvider = DoubleCheck.provider(ViewProvider.create(view, new AnalyticsManagerProvider(p1)));
			// self hands this component to the router. Nothing calls get() during construction, so
			// the partly built component is never read here.
			routerProvider = DoubleCheck.provider(RouterFactory.create(self, view, _DeleteAccountReasonsInteractorComposeProvider, routerFactory, stackFactoryProvider, viewProvider));
		}

		/**
		 * These methods pass through to the parent, and a null from the parent throws.
		 */
		@Override
		public AnalyticsTracker analyticsManager() {
			return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
		}

		@Override
		public LocaleSettings appLanguageRepo() {
			return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
		}
		@Override public app.base.activity.BaseRibActivity activity() { return Preconditions.checkNotNullFromComponent(parentComponent.activity()); }
		@Override public android.app.Application application() { return Preconditions.checkNotNullFromComponent(parentComponent.application()); }
		@Override public android.content.Context context() { return Preconditions.checkNotNullFromComponent(parentComponent.context()); }
		@Override public android.app.Activity androidActivity() { return Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()); }
		@Override public androidx.appcompat.app.AppCompatActivity appCompatActivity() { return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity()); }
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
		@Override public app.permission2.PermissionRequester resolvingPermissionCheckerMP() { return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP()); }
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
		@Override public app.phone.ValidateMobile validateMobile() { return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile()); }
		@Override public analytics7.EventRecorder eventRecorder() { return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder()); }
		@Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig()); }
		@Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
		@Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP()); }
		@Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

		@Override
		public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
			return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
		}

		/**
		 * Returns the component's single scoped interactor, creating it on the first call.
		 */
		@Override
		public DeleteAccountReasonsComposeInteractor interactorMP() {
			return interactorProvider.get();
		}

		@Override
		public DeleteAccountReasonsRouter router() {
			return routerProvider.get();
		}

		@Override
		public StackFactory stackFactory() {
			return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
		}

		@Override
		public ProvidedStackFactory viewElemFactory() {
			return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
		}
	}
}

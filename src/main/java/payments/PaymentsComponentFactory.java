/*
 * Builds and holds the payments dependency graph: factory() returns a ComponentFactoryImpl, whose
 * create checks all nine inputs and constructs a PaymentsComponentImpl. The constructor turns
 * inputs into InstanceFactory values and wires this package's provider classes and the vendor
 * factories on top, wrapping many in DoubleCheck.provider; because each final field is read by
 * later ones, fields must be assigned in dependency order. getPaymentManager assembles a new
 * PaymentManager from these providers on each call, while getPaymentVendorRepo and inject read
 * single providers. The caller-supplied activity, scope and config feed everything built from this
 * component.
 */
package payments;

import activity.ActivityResultSource;
import analytics7.EventRecorder;
import app.alertdialog.DialogPresenter;
import app.analytics18.Analytics;
import app.checkout.CheckoutPaymentNavController;
import app.checkout2.PresenterFactory;
import app.config2.AppConfig2;
import app.flux.InteractorCoroutineExceptionHandler;
import kotlinx.serialization.json.Json;
import app.markers.InitPaymentSdkImpl;
import app.markers.CollectPaymentImpl;
import app.markers.GetPaymentStatusImpl;
import app.markers.NoOpState;
import app.markers.ParsePaymentResultImpl;
import app.markers.PaymentConfigFetcher;
import app.markers.SuspendAction;
import app.marker3.PaymentsConfigCacheImpl;
import app.mirirex.webview.MirirexWebViewScreen;
import app.payments.dortarix.ActivityPresenterFactory;
import app.payments.dortarix.DortaRixActivityInjector;
import app.payments.dortarix.DortarixPaymentCallbackAdapter;
import app.payments.dortarix.DortarixPresenterFactory;
import app.payments.dortarix.DortarixSdkInitializer;
import app.payments.sslcommerz.DependencyFactory;
import app.payments.sslcommerz.ProviderFactory;
import app.payments.vendors.PaymentVendorRepository;
import app.payments.vendors.PaymentVendorRepositoryFactory;
import app.payments2.PaymentConfigSource;
import app.payments3.PaymentManager;
import app.prefs.StringKeyValueStore;
import analytics6.AnalyticsFactory;
import analytics6.AnalyticsRecorder;
import app.ui.controls.UiController;
import payments.tap.PaymentHelperFactory;
import payments.tap.ConfigProviderFactory;
import payments.tap.SdkAttacherFactory;
import payments.tap.SessionFactory;
import payments.tap.TapSdkInitializerImpl;
import payments.tap.TapSessionDelegate;
import payment.mirirex.ScreenViewStringsFactory;
import payment5.GetChargeId;
import jwt.GetJWTPayload;
import app.paymenthttp.PaymentHttpService;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import androidx.fragment.app.FragmentActivity;
import in.porter.kmputils.payments.dortarix.DortaRixActivity;
import io.ktor.client.HttpClient;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class PaymentsComponentFactory {

    /**
     * Each call returns a new stateless ComponentFactoryImpl.
     */
    public static PaymentsComponent.ComponentFactory factory() {
        return new ComponentFactoryImpl();
    }

    public static final class ComponentFactoryImpl implements PaymentsComponent.ComponentFactory {

        /**
         * The nine arguments are checked in parameter order before any provider is created, then
         * forwarded in that same order to PaymentsComponentImpl.
         */
        public PaymentsComponent create(AppConfig2 config, FragmentActivity activity, ActivityResultSource activityResultSource, UiController appResultIntentController, CoroutineScope scope, Analytics analytics, EventRecorder eventRecorder, PaymentConfigSource navigator, InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler) {
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(activityResultSource);
            Preconditions.checkNotNull(appResultIntentController);
            Preconditions.checkNotNull(scope);
            Preconditions.checkNotNull(analytics);
            Preconditions.checkNotNull(eventRecorder);
            Preconditions.checkNotNull(navigator);
            Preconditions.checkNotNull(interactorCoroutineExceptionHandler);
            return new PaymentsComponentImpl(config, activity, activityResultSource, appResultIntentController, scope, analytics, eventRecorder, navigator, interactorCoroutineExceptionHandler);
        }
    }

    /**
     * Keeps the raw inputs that getPaymentManager uses directly (config, activity, navigator,
     * appResultIntentController, scope) alongside providers for everything else;
     * activityResultSource, analytics and interactorCoroutineExceptionHandler live only inside
     * providers.
     */
    public static final class PaymentsComponentImpl implements PaymentsComponent {
        public final AppConfig2 config;
        public final FragmentActivity activity;
        public final PaymentConfigSource navigator;
        public final UiController appResultIntentController;
        /**
         * InstanceFactory wrappers such as this one let plain inputs be passed where the factory
         * classes expect a Provider.
         */
        public final Factory<AppConfig2> configProvider;
        public final CoroutineScope scope;
        public final Factory<CoroutineScope> scopeProvider;
        public final Provider<CoroutineContext> coroutineContextProvider;
        public final Provider<AnalyticsRecorder> repositoryProvider;
        /**
         * Named for a payment source, but it holds the DortarixPaymentCallbackAdapter, which
         * getPaymentManager passes to DortarixSdkInitializer.
         */
        public final Provider<DortarixPaymentCallbackAdapter> paymentSourceProvider;
        public final Factory<Analytics> apiEnvProvider;
        public final Provider<HttpClient> httpClientProvider;
        public final Provider<Json> jsonProvider;
        public final Factory<FragmentActivity> activityProvider;
        /**
         * Not DoubleCheck-wrapped; this is the DortaRix launcher factory and reaches the graph
         * only as the first argument to PaymentSdkProvider.
         */
        public final ActivityPresenterFactory paymentFlow;
        /**
         * Holds the TapSessionDelegate that webViewRouter uses for the Tap launcher.
         */
        public final Provider<TapSessionDelegate> webViewConfigProvider;
        /**
         * Plain factory for the Tap launcher, the second PaymentSdkProvider argument.
         */
        public final SdkAttacherFactory webViewRouter;
        /**
         * Plain factory for the SSLCommerz launcher, the third PaymentSdkProvider argument; its
         * name does not describe it.
         */
        public final DependencyFactory cardRepository;
        public final Factory<InteractorCoroutineExceptionHandler> uiEventsProvider;
        public final Provider<DialogPresenter> alertDialogProvider;
        public final Provider<MirirexWebViewScreen> webviewNavProvider;
        /**
         * Holds appResultIntentController, the UiController input, which getPaymentManager also
         * reads from its raw field.
         */
        public final Factory<UiController> paymentColorsProvider;
        /**
         * Plain factory for the Mirirex launcher, the fourth argument to PaymentSdkProvider, built
         * on webviewNavProvider.
         */
        public final ScreenViewStringsFactory resultHandler;
        public final Provider<CheckoutPaymentNavController> checkoutNavProvider;
        public final Provider<SuspendAction> sdkProvider;
        public final Provider<StringKeyValueStore> userPrefsProvider;
        public final Provider<PaymentVendorRepository> vendorRepoProvider;

        public PaymentsComponentImpl(AppConfig2 config, FragmentActivity activity, ActivityResultSource activityResultSource, UiController appResultIntentController, CoroutineScope scope, Analytics analytics, EventRecorder eventRecorder, PaymentConfigSource navigator, InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler) {
            this.config = config;
            this.activity = activity;
            this.appResultIntentController = appResultIntentController;
            this.navigator = navigator;
            this.scope = scope;
            this.configProvider = InstanceFactory.create(config);
            this.activityProvider = InstanceFactory.create(activity);
            this.scopeProvider = InstanceFactory.create(scope);
            // The coroutine context is derived from the supplied scope and is reused by the
            // Dortarix adapter, the Tap session, the SSLCommerz provider and getPaymentManager.
            this.coroutineContextProvider = DoubleCheck.provider(CoroutineContextProvider.create(this.scopeProvider));
            this.apiEnvProvider = InstanceFactory.create(analytics);
            // eventRecorder is not stored in a field. It reaches the graph only through this
            // analytics recorder.
            this.repositoryProvider = DoubleCheck.provider((Provider) AnalyticsFactory.create(this.apiEnvProvider, InstanceFactory.create(eventRecorder)));
            // Assigned after coroutineContextProvider and repositoryProvider because it reads both
            // final fields; moving it above them would pass null.
            this.paymentSourceProvider = DoubleCheck.provider(DortarixPresenterFactory.create(this.coroutineContextProvider, this.repositoryProvider));
            this.httpClientProvider = DoubleCheck.provider(HttpClientProvider.create(this.configProvider));
            this.jsonProvider = DoubleCheck.provider(JsonProvider.create(this.configProvider));
            // The activity result source is wrapped inline, so only this factory can reach it.
            this.paymentFlow = ActivityPresenterFactory.create(this.activityProvider, this.jsonProvider, InstanceFactory.create(activityResultSource), this.repositoryProvider);
            this.webViewConfigProvider = DoubleCheck.provider(SessionFactory.create(this.coroutineContextProvider, this.repositoryProvider));
            // PaymentHelperFactory's result is passed through a raw Provider cast;
            // ConfigProviderFactory takes no inputs.
            this.webViewRouter = SdkAttacherFactory.create((Provider) PaymentHelperFactory.create(), ConfigProviderFactory.create(), this.activityProvider, this.webViewConfigProvider, this.repositoryProvider);
            // ProviderFactory builds an inner SSLCommerz provider from the recorder and coroutine
            // context, and DependencyFactory combines it with the recorder, activity and config.
            this.cardRepository = DependencyFactory.create(ProviderFactory.create(this.repositoryProvider, this.coroutineContextProvider), this.repositoryProvider, this.activityProvider, this.configProvider);
            this.uiEventsProvider = InstanceFactory.create(interactorCoroutineExceptionHandler);
            this.alertDialogProvider = DoubleCheck.provider(AlertDialogProvider.create(this.activityProvider, this.configProvider));
            // Needs alertDialogProvider and uiEventsProvider, so both are assigned just above.
            this.webviewNavProvider = DoubleCheck.provider(WebviewNavControllerProvider.create(this.activityProvider, this.configProvider, this.uiEventsProvider, this.alertDialogProvider, this.scopeProvider, this.repositoryProvider));
            this.paymentColorsProvider = InstanceFactory.create(appResultIntentController);
            this.resultHandler = ScreenViewStringsFactory.create(this.webviewNavProvider, this.paymentColorsProvider, this.repositoryProvider);
            // Checkout navigation controller, consumed only through PresenterFactory in the next
            // statement.
            this.checkoutNavProvider = DoubleCheck.provider(CheckoutNavControllerProvider.create(this.activityProvider, this.configProvider, this.uiEventsProvider, this.scopeProvider, this.repositoryProvider));
            // PaymentSdkProvider expects launchers in the order DortaRix, Tap, SSLCommerz, Mirirex,
            // Checkout. With the raw casts, this argument order is the only thing matching each
            // provider to its launcher type.
            this.sdkProvider = DoubleCheck.provider(PaymentSdkProvider.create((Provider) this.paymentFlow, (Provider) this.webViewRouter, (Provider) this.cardRepository, (Provider) this.resultHandler, (Provider) PresenterFactory.create(this.checkoutNavProvider, this.repositoryProvider, this.configProvider, this.paymentColorsProvider)));
            // Its store backs PaymentsConfigCacheImpl in getPaymentManager.
            this.userPrefsProvider = DoubleCheck.provider(UserPrefsProvider.create(this.activityProvider));
            // Depends only on the scope input.
            this.vendorRepoProvider = DoubleCheck.provider(PaymentVendorRepositoryFactory.create(this.scopeProvider));
        }

        /**
         * Returns a new PaymentHttpService on every call, built from the client and Json
         * providers. getPaymentManager calls it four times, so one PaymentManager receives four
         * separate service objects.
         */
        public final PaymentHttpService paymentHttpService() {
            return new PaymentHttpService(this.httpClientProvider.get(), this.jsonProvider.get());
        }

        /**
         * Every object created with new here is new per call, while provider values and stored
         * inputs are reused as far as those providers allow. Arguments in order: SDK initialisers
         * for Dortarix and Tap, payment collection with status lookup, a NoOpState, result parsing
         * with GetJWTPayload, the recorder, config fetching with a preferences-backed cache, the
         * vendor repository, and the scope.
         */
        public PaymentManager getPaymentManager() {
            // Both initialisers get the same activity, recorder and coroutine context;
            // DortarixSdkInitializer also takes the callback adapter and config.
            InitPaymentSdkImpl initPaymentSdkImpl = new InitPaymentSdkImpl(new DortarixSdkInitializer(this.paymentSourceProvider.get(), this.config, this.repositoryProvider.get(), this.activity, this.coroutineContextProvider.get()), new TapSdkInitializerImpl(this.activity, this.repositoryProvider.get(), this.coroutineContextProvider.get()));
            // GetChargeId receives the navigator (PaymentConfigSource), the one input used nowhere
            // else in the component.
            return new PaymentManager(initPaymentSdkImpl, new CollectPaymentImpl(paymentHttpService(), this.sdkProvider.get(), this.appResultIntentController, this.jsonProvider.get(), new GetPaymentStatusImpl(new GetChargeId(paymentHttpService(), this.navigator), paymentHttpService(), this.repositoryProvider.get()), this.coroutineContextProvider.get()), new NoOpState(), new ParsePaymentResultImpl(this.config, new GetJWTPayload()), this.repositoryProvider.get(), new PaymentConfigFetcher(paymentHttpService(), new PaymentsConfigCacheImpl(this.userPrefsProvider.get(), this.jsonProvider.get())), this.vendorRepoProvider.get(), this.scope);
        }

        /**
         * Same provider whose value getPaymentManager passes into PaymentManager.
         */
        public PaymentVendorRepository getPaymentVendorRepo() {
            return this.vendorRepoProvider.get();
        }

        /**
         * Fills the activity's Json and analytics recorder from the same providers that feed
         * getPaymentManager.
         */
        public void inject(DortaRixActivity dortaRixActivity) {
            DortaRixActivityInjector.injectJson(dortaRixActivity, this.jsonProvider.get());
            DortaRixActivityInjector.injectAnalytics(dortaRixActivity, this.repositoryProvider.get());
        }
    }
}

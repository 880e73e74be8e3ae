/*
 * Builds the MirirexWebViewScreen that PaymentsComponentImpl hands to ScreenViewStringsFactory,
 * which becomes the fourth launcher given to PaymentSdkProvider. It takes AlertDialogProvider's
 * output through its fourth provider, so the component assigns alertDialogProvider before creating
 * this factory.
 */
package payments;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import androidx.fragment.app.FragmentActivity;
import app.alertdialog.DialogPresenter;
import analytics6.AnalyticsRecorder;
import app.config2.AppConfig2;
import app.flux.InteractorCoroutineExceptionHandler;
import app.mirirex.webview.MirirexWebViewScreen;
import kotlinx.coroutines.CoroutineScope;

/**
 * On every get, resolves six dependencies, including a DialogPresenter, and builds the Mirirex web
 * view screen through PaymentModule.
 */
public final class WebviewNavControllerProvider implements Factory<MirirexWebViewScreen> {
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<AppConfig2> configProvider;
    /**
     * Supplies the InteractorCoroutineExceptionHandler; the name does not describe it.
     */
    public final Provider<InteractorCoroutineExceptionHandler> uiEventsProvider;
    public final Provider<DialogPresenter> alertDialogProvider;
    public final Provider<CoroutineScope> scopeProvider;
    /**
     * Supplies the AnalyticsRecorder, the last argument to the module call.
     */
    public final Provider<AnalyticsRecorder> repositoryProvider;

    public WebviewNavControllerProvider(Provider<FragmentActivity> provider, Provider<AppConfig2> provider2, Provider<InteractorCoroutineExceptionHandler> provider3, Provider<DialogPresenter> provider4, Provider<CoroutineScope> provider5, Provider<AnalyticsRecorder> provider6) {
        this.activityProvider = provider;
        this.configProvider = provider2;
        this.uiEventsProvider = provider3;
        this.alertDialogProvider = provider4;
        this.scopeProvider = provider5;
        this.repositoryProvider = provider6;
    }

    @Override
    public MirirexWebViewScreen get() {
        // Arguments follow the constructor order: activity, config, exception handler, dialog
        // presenter, scope, recorder. The static method below expects the same order.
        return provideWebviewNavController(this.activityProvider.get(), this.configProvider.get(), this.uiEventsProvider.get(), this.alertDialogProvider.get(), this.scopeProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Same parameter order as the constructor.
     */
    public static WebviewNavControllerProvider create(Provider<FragmentActivity> provider, Provider<AppConfig2> provider2, Provider<InteractorCoroutineExceptionHandler> provider3, Provider<DialogPresenter> provider4, Provider<CoroutineScope> provider5, Provider<AnalyticsRecorder> provider6) {
        return new WebviewNavControllerProvider(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Callers holding ready values can call this directly, skipping the providers.
     */
    public static MirirexWebViewScreen provideWebviewNavController(FragmentActivity fragmentActivity, AppConfig2 appConfig2, InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler, DialogPresenter dialogPresenter, CoroutineScope coroutineScope, AnalyticsRecorder analyticsRecorder) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.provideWebviewNavController(fragmentActivity, appConfig2, interactorCoroutineExceptionHandler, dialogPresenter, coroutineScope, analyticsRecorder));
    }
}

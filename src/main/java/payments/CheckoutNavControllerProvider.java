/*
 * Factory that builds a CheckoutPaymentNavController from five dependencies. On each get it
 * resolves the activity, AppConfig2, the interactor exception handler, the coroutine scope and the
 * analytics recorder, then passes them to PaymentModule.provideCheckoutNavController. The static
 * create method mirrors the constructor, and the static provide method lets callers skip the
 * providers.
 */
package payments;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import androidx.fragment.app.FragmentActivity;
import analytics6.AnalyticsRecorder;
import app.checkout.CheckoutPaymentNavController;
import app.config2.AppConfig2;
import app.flux.InteractorCoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class CheckoutNavControllerProvider implements Factory<CheckoutPaymentNavController> {
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<AppConfig2> configProvider;
    /**
     * Despite its name, this provider supplies the InteractorCoroutineExceptionHandler, the third
     * argument of the module call.
     */
    public final Provider<InteractorCoroutineExceptionHandler> uiEventsProvider;
    public final Provider<CoroutineScope> scopeProvider;
    /**
     * Despite its name, this provider supplies the AnalyticsRecorder, passed as the fifth and last
     * module argument.
     */
    public final Provider<AnalyticsRecorder> repositoryProvider;

    public CheckoutNavControllerProvider(Provider<FragmentActivity> provider, Provider<AppConfig2> provider2, Provider<InteractorCoroutineExceptionHandler> provider3, Provider<CoroutineScope> provider4, Provider<AnalyticsRecorder> provider5) {
        this.activityProvider = provider;
        this.configProvider = provider2;
        this.uiEventsProvider = provider3;
        this.scopeProvider = provider4;
        this.repositoryProvider = provider5;
    }

    @Override
    public CheckoutPaymentNavController get() {
        // All five providers are resolved each time get runs, so whether values are reused depends
        // on the providers passed in, such as the DoubleCheck wrappers in PaymentsComponentImpl.
        return provideCheckoutNavController(this.activityProvider.get(), this.configProvider.get(), this.uiEventsProvider.get(), this.scopeProvider.get(), this.repositoryProvider.get());
    }

    public static CheckoutNavControllerProvider create(Provider<FragmentActivity> provider, Provider<AppConfig2> provider2, Provider<InteractorCoroutineExceptionHandler> provider3, Provider<CoroutineScope> provider4, Provider<AnalyticsRecorder> provider5) {
        return new CheckoutNavControllerProvider(provider, provider2, provider3, provider4, provider5);
    }

    public static CheckoutPaymentNavController provideCheckoutNavController(FragmentActivity fragmentActivity, AppConfig2 appConfig2, InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler, CoroutineScope coroutineScope, AnalyticsRecorder analyticsRecorder) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.provideCheckoutNavController(fragmentActivity, appConfig2, interactorCoroutineExceptionHandler, coroutineScope, analyticsRecorder));
    }
}

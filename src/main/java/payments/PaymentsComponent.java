package payments;

import activity.ActivityResultSource;
import analytics7.EventRecorder;
import androidx.fragment.app.FragmentActivity;
import app.analytics18.Analytics;
import app.config2.AppConfig2;
import app.flux.InteractorCoroutineExceptionHandler;
import app.payments.vendors.PaymentVendorRepository;
import app.payments2.PaymentConfigSource;
import app.payments3.PaymentManager;
import app.ui.controls.UiController;
import in.porter.kmputils.payments.dortarix.DortaRixActivity;
import kotlinx.coroutines.CoroutineScope;

/**
 * The payments module's component: the payment manager, the vendor list it keeps, and the
 * injection of the DortaRix payment screen.
 */
public interface PaymentsComponent {

    PaymentManager getPaymentManager();

    PaymentVendorRepository getPaymentVendorRepo();

    void inject(DortaRixActivity dortaRixActivity);

    /**
     * Builds the component from the caller-supplied values; ComponentFactoryImpl is the one
     * implementation.
     */
    public interface ComponentFactory {
        PaymentsComponent create(AppConfig2 config, FragmentActivity activity, ActivityResultSource activityResultSource, UiController appResultIntentController, CoroutineScope scope, Analytics analytics, EventRecorder eventRecorder, PaymentConfigSource navigator, InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler);
    }
}

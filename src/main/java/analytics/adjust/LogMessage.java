package analytics.adjust;

import kotlin.jvm.functions.Function0;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView;


import in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;
import in.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor;
import in.porter.kmputils.payments.checkout.usecases.CheckoutPaymentListenerWrapper;
import in.porter.kmputils.payments.dortarix.DortaRixActivity;
import in.porter.kmputils.payments.mirirex.usecases.MirirexWebViewListenerWrapper;

/**
 * Builds a log message lazily: id selects the template and text fills it. The string is rebuilt on
 * every invoke call.
 */
public final class LogMessage implements Function0 {

    public final String text;

    public final int id;

    public LogMessage(String text, int id) {
        this.id = id;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null text prints as "null" in every template except case 2, which returns null itself.
        switch (this.id) {
            case 0:
                return "No Adjust token found for event: " + this.text;
            case 1:
                return "Package not installed: " + this.text;
            case 2: {
                // Returns text unchanged. Reading $stable does not affect the result.
                int stable = MibeRenView.$stable;
                String str = this.text;
                return str;
            }
            case 3: {
                // Reading a Companion field initialises its owner class first. The returned string
                // never depends on it, and the same holds for the other Companion reads below.
                CheckoutPaymentListenerWrapper.Companion companion = CheckoutPaymentListenerWrapper.Companion;
                return "Checkout payment failure error: " + this.text;
            }
            case 4: {
                MibeRenDetailsInteractor.Companion companion = MibeRenDetailsInteractor.Companion;
                return "Sendbird chat initiate failed: " + this.text;
            }
            case 5: {
                DortaRixActivity.Companion companion = DortaRixActivity.Companion;
                return "processPayment() called, requestStr: " + this.text;
            }
            case 6:
                return "Dortarix Click Event: " + this.text;
            case 7:
                return "processSuccessResult, status:" + this.text;
            case 8:
                return "processErrorResult, status:" + this.text;
            case 9:
                return "result from dortarix activity, paymentResultStr: " + this.text;
            case 10:
                return "Promotion Platform: FTUX Animation file not found: " + this.text;
            case 11:
                return "Mirirex payment Url loaded " + this.text;
            case 12:
                return "Mirirex payment Url load " + this.text;
            case 13:
                return "Mirirex payment Url Started " + this.text;
            case 14: {
                MirirexWebViewListenerWrapper.Companion companion = MirirexWebViewListenerWrapper.Companion;
                return "Mirirex payment success with paymentId: " + this.text;
            }
            case 15: {
                MirirexWebViewListenerWrapper.Companion companion = MirirexWebViewListenerWrapper.Companion;
                return "Mirirex payment failure with paymentId: " + this.text;
            }
            case 16:
                return "SSLCommerz Payment Closed = " + this.text;
            case 17:
                return "SSLCommerz Payment Failed = " + this.text;
            case 18: {
                LoggedInInteractor.Companion companion = LoggedInInteractor.Companion;
                return "Porter Rewards Loaded`with deeplink " + this.text;
            }
            case 19:
                return "Referrer deeplink present: " + this.text;
            case 20:
                return "Invalid URL format: " + this.text + ". Cannot perform domain trust check.";
            case 21: {
                DrareDexBottomInteractor.Companion companion = DrareDexBottomInteractor.Companion;
                return "Edit location validation failed: " + this.text;
            }
            case 22:
                // Ids 22 and 28 produce identical text, as do 23 and 24, so the log line alone
                // cannot tell which id was used.
                return "Book now success with orderId: " + this.text;
            case 23:
                return "app received PorterWebViewCallbackInterface.deviceDiagnoseResponse with request "+this.text+"";
            case 24:
                return "app received PorterWebViewCallbackInterface.deviceDiagnoseResponse with request "+this.text+"";
            case 25:
                return "Intercepted Request - Host Type: " + this.text;
            case 26:
                return "New Host: " + this.text;
            case 27:
                return "Cleared DNS Cache to resolve host " + this.text;
            case 28:
                return "Book now success with orderId: " + this.text;
            // Every other id, including negatives, lands here, so a wrong id yields a "withLoader"
            // message rather than an error.
            default:
                return "withLoader "+this.text+"";
        }
    }
}

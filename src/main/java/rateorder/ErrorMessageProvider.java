/*
 * Supplies the text of a payment-failure log line when it is invoked, not when it is built. The
 * index picks one of three fixed prefixes, and the CRN of the order in the interactor's current
 * state is added to it.
 */
package rateorder;

import kotlin.jvm.functions.Function0;
import app.util.HashCombiner;
import in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor;
import in.porter.kmputils.flux.base.interactorv2.BaseStateInteractor;
import rateorder2.RateOrderV2State;

// Builds the log message for a failed payment step, chosen by index, for the current order's CRN.
public final class ErrorMessageProvider implements Function0 {
    public final int index;

    public final RateOrderV2Interactor interactor;

    public ErrorMessageProvider(RateOrderV2Interactor interactor, int index) {
        this.index = index;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke() {
        // The state is read at each invoke, so the message shows the CRN current at that moment,
        // even if the order changed after construction.
        BaseStateInteractor interactor = this.interactor;
        // Index 0 and any value outside 0–2 give the Muneemji prefix, 1 gives the network/unknown
        // one and 2 the server-error one; for example, index 7 falls to default.
        switch (index) {
            case 0:
                RateOrderV2Interactor.Companion companion = RateOrderV2Interactor.Companion;

                // The current state must be a RateOrderV2State with an order; otherwise the cast
                // or the getOrder call fails here.
                return HashCombiner.concat("Muneemji payment failed for CRN: ", ((RateOrderV2State) interactor.getCurrState()).getOrder().getCrnNumber());
            case 1:
                RateOrderV2Interactor.Companion companion2 = RateOrderV2Interactor.Companion;

                return HashCombiner.concat("CreateOrderError: Network/Unknown failure for CRN: ", ((RateOrderV2State) interactor.getCurrState()).getOrder().getCrnNumber());
            case 2:
                RateOrderV2Interactor.Companion companion3 = RateOrderV2Interactor.Companion;

                return HashCombiner.concat("CreateOrderError: Server error for CRN: ", ((RateOrderV2State) interactor.getCurrState()).getOrder().getCrnNumber());
            default:
                RateOrderV2Interactor.Companion companion4 = RateOrderV2Interactor.Companion;

                return HashCombiner.concat("Muneemji payment failed for CRN: ", ((RateOrderV2State) interactor.getCurrState()).getOrder().getCrnNumber());
        }
    }
}

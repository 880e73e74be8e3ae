package app.payments.dortarix;

import kotlin.jvm.functions.Function0;

import in.porter.kmputils.payments.entities.DortaRixPaymentRequest;

public final class RequestLogMessage implements Function0 {
    public final int kind;
    public final DortaRixPaymentRequest request;

    public RequestLogMessage(DortaRixPaymentRequest dortaRixPaymentRequest, int i) {
        this.kind = i;
        this.request = dortaRixPaymentRequest;
    }

    @Override
    public final Object invoke() {
        // Kind 0 labels the message with invoke(), any other kind with startDortaRixActivity(); the
        // request is included through its toString.
        switch (this.kind) {
            case 0:
                return "invoke() called, request: " + this.request;
            default:
                return "startDortaRixActivity() called, request: " + this.request;
        }
    }
}

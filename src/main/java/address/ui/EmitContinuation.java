package address.ui;

/**
 * Saves the state of a suspended PayoutRequiredCollector.emit call. When resumed, it stores the
 * result and re-enters emit with itself, so the call carries on where it stopped.
 */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PayoutRequiredCollector collector;

    public EmitContinuation(PayoutRequiredCollector payoutRequiredCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = payoutRequiredCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

package app.tracing3;

import GQ.p_2;

import kotlinx.coroutines.CoroutineScope;

import app.span.TraceSpan;

import pQ.H_2;
import pQ.t_2;

import xQ.l_2;

@xQ.f_2(c = "in.porter.kmputils.commons.tracing.GlobalSpanStore$save$2", f = "GlobalSpanStore.kt", l = {}, m = "invokeSuspend")
public final class SaveSpanContinuation extends l_2 implements p_2<CoroutineScope, vQ.d_2<? super TraceSpan>, Object> {
    public final String $id;
    public final TraceSpan $span;

    public SaveSpanContinuation(final String $id, final TraceSpan $span, final vQ.d_2<? super SaveSpanContinuation> completion) {
        this.$id = $id;
        this.$span = $span;
        super(2, (vQ.d_2) completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        wQ.e_2.getCOROUTINE_SUSPENDED();
        // A failure passed in on resumption is rethrown before the cache is touched.
        t_2.throwOnFailure(result);
        // Saving under an existing ID replaces the old span and marks the entry as most recently
        // used.
        return GlobalSpanStore.cache.put(this.$id, this.$span);
    }

    @Override
    public final vQ.d_2<H_2> create(final Object value, final vQ.d_2<?> completion) {
        return (vQ.d_2<H_2>) (vQ.d_2) new SaveSpanContinuation(this.$id, this.$span, (vQ.d_2) completion);
    }

    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final vQ.d_2<? super TraceSpan> completion) {
        return ((SaveSpanContinuation) (Object) this.create(coroutineScope, completion)).invokeSuspend(H_2.a);
    }
}

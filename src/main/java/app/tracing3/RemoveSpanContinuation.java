package app.tracing3;

import GQ.p_2;

import kotlinx.coroutines.CoroutineScope;

import app.span.TraceSpan;

import pQ.H_2;
import pQ.t_2;

import xQ.l_2;

@xQ.f_2(c = "in.porter.kmputils.commons.tracing.GlobalSpanStore$remove$2", f = "GlobalSpanStore.kt", l = {}, m = "invokeSuspend")
public final class RemoveSpanContinuation extends l_2 implements p_2<CoroutineScope, vQ.d_2<? super TraceSpan>, Object> {
    public final String $id;

    public RemoveSpanContinuation(final String $id, final vQ.d_2<? super RemoveSpanContinuation> completion) {
        this.$id = $id;
        super(2, (vQ.d_2) completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        wQ.e_2.getCOROUTINE_SUSPENDED();
        // A failure passed in on resumption is rethrown before the cache is touched.
        t_2.throwOnFailure(result);
        return GlobalSpanStore.cache.remove(this.$id);
    }

    @Override
    public final vQ.d_2<H_2> create(final Object value, final vQ.d_2<?> completion) {
        // Each call gets a fresh copy that carries the same ID.
        return (vQ.d_2<H_2>) (vQ.d_2) new RemoveSpanContinuation(this.$id, (vQ.d_2) completion);
    }

    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final vQ.d_2<? super TraceSpan> completion) {
        return ((RemoveSpanContinuation) (Object) this.create(coroutineScope, completion)).invokeSuspend(H_2.a);
    }
}

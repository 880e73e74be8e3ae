/*
 * Suspend lambda of arity two that removes the entry stored under $id from GlobalSpanStore.cache
 * and returns whatever that removal yields. invoke makes a fresh copy through create and runs it
 * at once with Unit, so each call starts from a clean instance; the body has no suspension points.
 */
package app.tracing3;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import io.opentracing.Span;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.kmputils.commons.tracing.GlobalSpanStore$remove$2", f = "GlobalSpanStore.kt", l = {}, m = "invokeSuspend")
public final class RemoveSpanContinuation extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Span>, Object> {
    public final String $id;

    public RemoveSpanContinuation(final String $id, final kotlin.coroutines.Continuation<? super RemoveSpanContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.$id = $id;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The marker value is read but discarded; the body finishes without suspending.
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value carries a failure, before the cache is touched.
        ResultKt.throwOnFailure(result);
        return GlobalSpanStore.cache.remove(this.$id);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RemoveSpanContinuation(this.$id, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final kotlin.coroutines.Continuation<? super Span> completion) {
        return ((RemoveSpanContinuation) (Object) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}

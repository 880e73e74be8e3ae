/*
 * Suspend lambda of arity two that stores $span in GlobalSpanStore.cache under $id and returns
 * whatever the put returns. create copies both captured values into a new instance with the given
 * completion, and invoke runs that copy straight through with Unit, so the lambda can be launched
 * repeatedly without shared label state.
 */
package app.tracing3;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import io.opentracing.Span;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.kmputils.commons.tracing.GlobalSpanStore$save$2", f = "GlobalSpanStore.kt", l = {}, m = "invokeSuspend")
public final class SaveSpanContinuation extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Span>, Object> {
    public final String $id;
    public final Span $span;

    public SaveSpanContinuation(final String $id, final Span $span, final kotlin.coroutines.Continuation<? super SaveSpanContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.$id = $id;
        this.$span = $span;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, so the put only runs on success.
        ResultKt.throwOnFailure(result);
        return GlobalSpanStore.cache.put(this.$id, this.$span);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        // The value argument (the scope) is dropped because the body never uses it.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SaveSpanContinuation(this.$id, this.$span, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final kotlin.coroutines.Continuation<? super Span> completion) {
        return ((SaveSpanContinuation) (Object) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}

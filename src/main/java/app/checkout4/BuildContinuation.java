/*
 * Keeps the state of one suspended builder build call. When resumed, it saves the incoming result,
 * flags itself as resumed, and re-enters build with itself as the continuation. A finished value
 * comes back boxed as a Result, while a suspension marker is passed through unchanged.
 */
package app.checkout4;

import app.util2.ResultBoxing;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.injection.ComponentBuilder;

public final class BuildContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ComponentBuilder builder;
    public Object result;
    public int label;


    public BuildContinuation(ComponentBuilder builder, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.builder.build_IoAF18A$core_release(this);
        // A suspension marker must be returned as is, because boxing it would hide the suspension
        // from the caller.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return ResultBoxing.box(outcome);
    }

}

/*
 * Body of the block that GetUserLocationDetailsJson runs on the IO dispatcher. It encodes the
 * captured UserLocationDetails with the shared Json instance and that type's serializer, then
 * returns the string. It has no suspension points, so it always completes within one invokeSuspend
 * call.
 */
package app.webview.bridge;

import in.porter.customerapp.shared.root.webview.entities.UserLocationDetails;

import app.json.JsonHolder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.porter.customerapp.shared.root.webview.usecase.GetUserLocationDetailsJson$invoke$2", f = "GetUserLocationDetailsJson.kt", l = {}, m = "invokeSuspend")
public final class GetUserLocationDetailsJsonInvoke extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final UserLocationDetails $userDetails;

    public GetUserLocationDetailsJsonInvoke(UserLocationDetails userLocationDetails, Continuation<? super GetUserLocationDetailsJsonInvoke> continuation2) {
        super(2, (Continuation)continuation2);
        this.$userDetails = userLocationDetails;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The marker is fetched but not needed, because this body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine is resumed with a failure result, this rethrows it before any encoding
        // happens.
        ResultKt.throwOnFailure(object);
        // Serialization exceptions propagate out through withContext to the caller of
        // GetUserLocationDetailsJson.invoke.
        return JsonHolder.getJson().encodeToString(UserLocationDetails.Companion.serializer(), this.$userDetails);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation2) {
        // Builds a fresh instance carrying the same details but bound to the new continuation, so
        // each run has its own coroutine state.
        return (Continuation<Unit>)(Continuation)new GetUserLocationDetailsJsonInvoke(this.$userDetails, (Continuation)continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation2) {
        // withContext calls this with its scope. create followed by invokeSuspend runs the body at
        // once, with Unit as the initial resume value.
        return ((GetUserLocationDetailsJsonInvoke)(Object)create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}

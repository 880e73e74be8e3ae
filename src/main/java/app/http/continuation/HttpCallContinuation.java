/*
 * Holds the state of a suspended httpCallActual call so that the call can resume. The public
 * fields keep the client, request, builder, block, plugin and response across suspension points.
 * When the awaited work finishes, invokeSuspend stores its result, sets the flag in resultFlags,
 * and calls httpCallActual again through HttpCallKt. On that call it passes this continuation,
 * which holds the saved state, and nulls for the other arguments.
 */
package app.http.continuation;

import io.ktor.client.statement.HttpResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "in.porter.kmputils.commons.data.ktorv4.HttpCallV4Kt",
        f = "HttpCallV4.kt",
        l = {102, 106, 107, 108, 118, 115, 118, 118},
        m = "httpCallActual")
public final class HttpCallContinuation<Success,Failure extends Exception> extends ContinuationImpl {
    public Object receiver;
    public Object result;
    public int resultFlags;

    public Object client;
    public Object request;
    public Object builder;
    public Object block;
    public Object plugin;

    public HttpResponse response;

    public HttpCallContinuation(Continuation completion){
        super(completion);
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // marks this call as a resumption of the suspended function
        this. resultFlags |= Integer.MIN_VALUE;
        return HttpCallKt._access$httpCallActual(
                null,
                null,
                null,
                null,
                null,
                null,
                this
        );
    }
}

/*
 * Suspend lambda used by the interactor's handleChatInitiation that takes a coroutine scope and a
 * Throwable and fails with that same Throwable. invoke builds a fresh handler for each call,
 * stores the error and runs the body at once. The body rethrows the error unchanged and unwrapped,
 * so the caller sees the original exception type.
 */
package app.miberen.details;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$handleChatInitiation$3", f = "MibeRenDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class ChatInitiationErrorHandler extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {
    public Throwable error;

    public ChatInitiationErrorHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Throwable throwable, Continuation<? super Unit> continuation) {
        ChatInitiationErrorHandler chatInitiationErrorHandler = new ChatInitiationErrorHandler(3, continuation);
        chatInitiationErrorHandler.error = throwable;
        return chatInitiationErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is thrown first, before the stored error.
        ResultKt.throwOnFailure(obj);
        // rethrow always throws, so its return value never exists; writing throw here only tells
        // Java that the method ends.
        throw rethrow(this.error);
    }

    // Throws any Throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing, and the original Throwable is thrown as it is,
        // whether checked or not.
        throw (T) thrown;
    }
}

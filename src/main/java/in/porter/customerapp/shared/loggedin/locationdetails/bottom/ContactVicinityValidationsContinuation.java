/*
 * Holds the suspended state of maybeRunContactVicinityValidations, which the metadata lists with a
 * single suspension point. On resumption, invokeSuspend saves the delivered value in result, sets
 * the high bit of label, and calls the handler method again with this object. The handler then has
 * everything it needs to continue past that one suspension.
 */
package in.porter.customerapp.shared.loggedin.locationdetails.bottom;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor$CurrInputStreamHandler", f = "LocationDetailsBottomInteractor.kt", l = {269}, m = "maybeRunContactVicinityValidations")
public final class ContactVicinityValidationsContinuation extends ContinuationImpl {
    // The outcome of the awaited step, written on every resumption before the handler is
    // re-entered.
    public Object result;
    // The resume position; invokeSuspend ORs in Integer.MIN_VALUE, so the value is negative
    // whenever this path runs.
    public int label;
    public final LocationDetailsBottomInteractor.CurrInputStreamHandler handler;

    public ContactVicinityValidationsContinuation(LocationDetailsBottomInteractor.CurrInputStreamHandler currInputStreamHandler, Continuation<? super ContactVicinityValidationsContinuation> continuation) {
        super((Continuation) continuation);
        this.handler = currInputStreamHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // null goes in the first parameter; this continuation is the second argument that the
        // handler resumes with.
        return this.handler.maybeRunContactVicinityValidations(null, this);
    }
}

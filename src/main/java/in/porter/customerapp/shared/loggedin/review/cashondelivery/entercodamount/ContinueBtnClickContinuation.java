/*
 * Keeps the paused state of the continue-button handler's handleContinueBtnClick suspend method
 * between its suspension points. On resumption, invokeSuspend saves the outcome, flags label and
 * re-enters the handler method, which uses label to skip steps already done and result to read
 * what the awaited call produced.
 */
package in.porter.customerapp.shared.loggedin.review.cashondelivery.entercodamount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.review.cashondelivery.entercodamount.EnterCodAmountInteractor$ContinueButtonClickHandler", f = "EnterCodAmountInteractor.kt", l = {86, 88}, m = "handleContinueBtnClick")
public final class ContinueBtnClickContinuation extends ContinuationImpl {
    // Outcome of the awaited call, read by the handler method once it re-enters.
    public Object result;
    // Step index kept across suspensions.
    public int label;

    public final EnterCodAmountInteractor.ContinueButtonClickHandler handler;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // high bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Handing this object back marks the call as a resumption of the same invocation.
        return EnterCodAmountInteractor.ContinueButtonClickHandler._access$handleContinueBtnClick(this.handler, this);
    }

    public ContinueBtnClickContinuation(EnterCodAmountInteractor.ContinueButtonClickHandler continueButtonClickHandler, Continuation<? super ContinueBtnClickContinuation> continuation) {
        // The caller's continuation becomes the completion that receives the method's final
        // result.
        super((Continuation) continuation);
        this.handler = continueButtonClickHandler;
    }
}

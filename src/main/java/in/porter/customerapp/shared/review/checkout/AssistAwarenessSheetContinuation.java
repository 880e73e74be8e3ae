/*
 * Holds the resume state for BookBtnTapHandler's suspend method showRalvaTixAwarenessBottomSheet.
 * When the awaited work completes, invokeSuspend stores the outcome and calls back into that
 * method through its static accessor, passing this object as the continuation.
 */
package in.porter.customerapp.shared.review.checkout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries showRalvaTixAwarenessBottomSheet across one suspension point. No locals need saving,
 * only the result and label.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$BottomSectionJobs$BookBtnTapHandler", f = "CheckoutInteractor.kt", l = {1632}, m = "showRalvaTixAwarenessBottomSheet")
public final class AssistAwarenessSheetContinuation extends ContinuationImpl {
    // Outcome handed to invokeSuspend on resume, kept here for the re-entered method to read.
    public Object result;
    public int label;
    // Handler whose method is re-entered; fixed at construction.
    public final CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler this$0;

    public AssistAwarenessSheetContinuation(CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler bookBtnTapHandler, Continuation<? super AssistAwarenessSheetContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = bookBtnTapHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, following the Kotlin coroutine
        // convention; the lower bits still hold the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler._access$showRalvaTixAwarenessBottomSheet(this.this$0, this);
    }
}

/*
 * Resume state for BaseComposeBottomSheet's suspending animateToHidden. It holds only the sheet,
 * the value it was resumed with and the label. Unlike the sibling continuations, invokeSuspend
 * calls the public method directly with this continuation rather than going through a static
 * accessor.
 */
package app.bottomsheet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrevan.android.customerapp.base.bottomsheet.BaseComposeBottomSheet", f = "BaseComposeBottomSheet.kt", l = {158}, m = "animateToHidden")
public final class AnimateToHiddenContinuation extends ContinuationImpl {
    public final BaseComposeBottomSheet<Object, Object> sheet;
    public Object result;
    public int label;

    public AnimateToHiddenContinuation(BaseComposeBottomSheet<Object, Object> sheet, Continuation<? super AnimateToHiddenContinuation> continuation) {
        super((Continuation) continuation);
        this.sheet = sheet;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Flagging label as a resume stops animateToHidden from wrapping this object in a fresh
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return sheet.animateToHidden(this);
    }
}

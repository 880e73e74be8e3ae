/*
 * Resume state for BaseComposeBottomSheetRibs's suspending animateToVisible, holding what that
 * method needs while it is suspended. Each invokeSuspend call stores the result, flags label and
 * re-enters through the static accessor with this continuation, so the method reads its progress
 * from here rather than from fresh arguments.
 */
package app.bottomsheet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrevan.android.customerapp.base.bottomsheet.BaseComposeBottomSheetRibs", f = "BaseComposeBottomSheetRibs.kt", l = {206, 208, 212, 218}, m = "animateToVisible")
public final class AnimateToVisibleRibsContinuation extends ContinuationImpl {
    public final BaseComposeBottomSheetRibs<Object, Object> sheet;
    public Object result;
    // Index of the suspension point; the sign bit is also set on every resume.
    public int label;

    public AnimateToVisibleRibsContinuation(BaseComposeBottomSheetRibs<Object, Object> sheet, Continuation<? super AnimateToVisibleRibsContinuation> completion) {
        super((Continuation) completion);
        this.sheet = sheet;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return BaseComposeBottomSheetRibs._access$animateToVisible(sheet, this);
    }
}

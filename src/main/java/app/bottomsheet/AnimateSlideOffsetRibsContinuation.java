/*
 * Resume state for BaseComposeBottomSheetRibs's suspending animateSlideOffset. It matches the
 * plain sheet's version but has one extra float slot for a target offset. Each resume stores the
 * value it receives, flags the label and calls back into the method through its static accessor
 * with this same object, so the saved fields survive between suspensions.
 */
package app.bottomsheet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrevan.android.customerapp.base.bottomsheet.BaseComposeBottomSheetRibs", f = "BaseComposeBottomSheetRibs.kt", l = {243, 244, 259, 265, 269}, m = "animateSlideOffset")
public final class AnimateSlideOffsetRibsContinuation extends ContinuationImpl {
    public final BaseComposeBottomSheetRibs<Object, Object> sheet;
    public float startOffset;
    public float endOffset;
    public float targetOffset;
    public float currentOffset;
    public long startTime;
    public Object result;
    public int label;

    public AnimateSlideOffsetRibsContinuation(BaseComposeBottomSheetRibs<Object, Object> sheet, Continuation<? super AnimateSlideOffsetRibsContinuation> completion) {
        super((Continuation) completion);
        this.sheet = sheet;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit in label is the resume marker, and the lower bits still say which
        // suspension point to continue from.
        this.label |= Integer.MIN_VALUE;
        return BaseComposeBottomSheetRibs._access$animateSlideOffset(sheet, 0.0f, 0.0f, this);
    }
}

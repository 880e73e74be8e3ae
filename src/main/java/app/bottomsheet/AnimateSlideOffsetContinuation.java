/*
 * Holds the state of BaseComposeBottomSheet's suspending animateSlideOffset while it is suspended:
 * the owning sheet, three float slots, a start time, the last value it was resumed with and a
 * label naming the point to continue from. When resumed, it re-enters that method through its
 * static accessor and passes itself, so the method continues from the saved fields rather than
 * starting over.
 */
package app.bottomsheet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrevan.android.customerapp.base.bottomsheet.BaseComposeBottomSheet", f = "BaseComposeBottomSheet.kt", l = {185, 189}, m = "animateSlideOffset")
public final class AnimateSlideOffsetContinuation extends ContinuationImpl {
    public final BaseComposeBottomSheet<Object, Object> sheet;
    public float startOffset;
    public float endOffset;
    public float currentOffset;
    public long startTime;
    public Object result;
    public int label;

    public AnimateSlideOffsetContinuation(BaseComposeBottomSheet<Object, Object> sheet, Continuation<? super AnimateSlideOffsetContinuation> continuation) {
        super((Continuation) continuation);
        this.sheet = sheet;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resume, so the re-entered method can reuse
        // this object instead of wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return BaseComposeBottomSheet._access$animateSlideOffset(sheet, 0.0f, 0.0f, this);
    }
}

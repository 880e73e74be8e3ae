/*
 * Resume state for BaseComposeBottomSheetRibs's suspending animateToHidden. It holds the sheet,
 * the value delivered on resume and the label that selects where execution continues. On resume it
 * records the value, sets the resume flag and re-enters the method through the class's static
 * accessor, handing itself back so the same state object is used the whole time.
 */
package app.bottomsheet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrevan.android.customerapp.base.bottomsheet.BaseComposeBottomSheetRibs", f = "BaseComposeBottomSheetRibs.kt", l = {224, 228, 234}, m = "animateToHidden")
public final class AnimateToHiddenRibsContinuation extends ContinuationImpl {
    public final BaseComposeBottomSheetRibs<Object, Object> sheet;
    // The value or failure from the last suspension, which animateToHidden reads once it is
    // re-entered.
    public Object result;
    public int label;

    public AnimateToHiddenRibsContinuation(BaseComposeBottomSheetRibs<Object, Object> sheet, Continuation<? super AnimateToHiddenRibsContinuation> completion) {
        super((Continuation) completion);
        this.sheet = sheet;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return BaseComposeBottomSheetRibs._access$animateToHidden(sheet, this);
    }
}

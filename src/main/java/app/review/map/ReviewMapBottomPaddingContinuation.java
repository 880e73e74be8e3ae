/*
 * Resumable frame for the suspending ReviewMapView.setMapBottomPadding: once the awaited work
 * finishes, invokeSuspend re-enters that method with this object so it continues from the stored
 * state.
 */
package app.review.map;

import com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapView", f = "ReviewMapView.kt", l = {83}, m = "setMapBottomPadding")
public final class ReviewMapBottomPaddingContinuation extends ContinuationImpl {
    // Value or failure delivered on resumption, read by setMapBottomPadding after re-entry.
    public Object result;
    public int label;
    public final ReviewMapView view;

    public ReviewMapBottomPaddingContinuation(ReviewMapView view, Continuation<? super ReviewMapBottomPaddingContinuation> $super_continuation) {
        super((Continuation) $super_continuation);
        this.view = view;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit marks this frame as resumed, letting setMapBottomPadding tell it apart from
        // a caller's continuation; the remaining bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.view.setMapBottomPadding(this);
    }
}

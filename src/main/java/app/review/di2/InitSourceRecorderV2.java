/*
 * A coroutine body bound to one ReviewFlowInteractor that passes the review request's source to
 * the analytics method recordReviewOrderScreenSourceV2; it matches InitSourceRecorder except for
 * that call. invoke() goes through create(), which builds a new instance on the same interactor
 * and completion, and then runs invokeSuspend with Unit. No step suspends, so one pass records the
 * source and returns Unit.
 */
package app.review.di2;

import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowInteractor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.ReviewFlowInteractor$init$2", f = "ReviewFlowInteractor.kt", l = {}, m = "invokeSuspend")
public final class InitSourceRecorderV2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ReviewFlowInteractor interactor;

    public InitSourceRecorderV2(final ReviewFlowInteractor reviewFlowInteractor, final Continuation<? super InitSourceRecorderV2> $completion) {
        super(2, (Continuation) $completion);
        this.interactor = reviewFlowInteractor;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        // The value argument is ignored; only the captured interactor and the new completion carry
        // over into the copy.
        return (Continuation<Unit>) (Continuation) new InitSourceRecorderV2(interactor, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        interactor.getAnalytics().recordReviewOrderScreenSourceV2(interactor.getReviewRequest().getReviewRequestSource());
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((InitSourceRecorderV2) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

}

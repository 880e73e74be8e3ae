/*
 * A coroutine body bound to one ReviewFlowInteractor that, when run, reads the review request's
 * source and records it through the interactor's analytics with recordReviewOrderScreenSource.
 * invoke() first calls create() to get a new instance holding the same interactor and completion,
 * then runs invokeSuspend with Unit, so each invocation starts from a fresh object. The body has
 * no suspension point and returns Unit after a single pass.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.ReviewFlowInteractor$init$1", f = "ReviewFlowInteractor.kt", l = {}, m = "invokeSuspend")
public final class InitSourceRecorder extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ReviewFlowInteractor interactor;

    public InitSourceRecorder(final ReviewFlowInteractor reviewFlowInteractor, final Continuation<? super InitSourceRecorder> $completion) {
        super(2, (Continuation) $completion);
        this.interactor = reviewFlowInteractor;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new InitSourceRecorder(interactor, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the incoming result carries one, so the analytics call runs only
        // on a successful resume.
        ResultKt.throwOnFailure($result);
        interactor.getAnalytics().recordReviewOrderScreenSource(interactor.getReviewRequest().getReviewRequestSource());
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((InitSourceRecorder) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

}

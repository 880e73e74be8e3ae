/*
 * Runs a coroutine body for RootInteractor's workflow handling. It maps the captured
 * BaseStateHolder through a new WorkflowTypeMapper and passes the result to the interactor's
 * mutable workflow repository. invoke builds a fresh copy through create and runs its body at
 * once. The body has no suspension point, so it finishes in that single call and returns Unit.
 */
package app.root2;

import app.deeplink.BaseStateHolder;

import app.deeplink.WorkflowTypeMapper;

import com.zenrevan.android.customerapp.rootv2.RootInteractor;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "RootInteractor.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.zenrevan.android.customerapp.rootv2.RootInteractor$handleWorkflow$1"
)
public final class HandleWorkflowContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Captured when the lambda is made and copied into every instance that create returns.
    public final RootInteractor interactor;
    public final BaseStateHolder workflowParam;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument is not kept. The copy carries only the interactor, the captured state
        // and the new completion.
        return ((HandleWorkflowContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public HandleWorkflowContinuation(RootInteractor interactor, BaseStateHolder workflowParam, Continuation<? super HandleWorkflowContinuation> completion) {
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.workflowParam = workflowParam;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HandleWorkflowContinuation(interactor, workflowParam, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume throws here, before the repository is updated.
        ResultKt.throwOnFailure($result);
        interactor.getMutableWorkflowRepo().updateWorkFlow(new WorkflowTypeMapper().invoke(workflowParam));
        return Unit.INSTANCE;
    }
}

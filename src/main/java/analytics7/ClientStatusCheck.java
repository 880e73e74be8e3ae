/*
 * A suspendable two-argument function that checks whether a client has reached the INITIALISED
 * status. It can serve as a predicate while status values are collected. create makes a fresh
 * instance holding the status in L$0, and invoke runs that instance at once.
 */
package analytics7;

import analytics.client.ClientStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.kmputils.analytics.CentralAnalyticsManagerImpl$collectClientStatus$2$1", f = "CentralAnalyticsManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class ClientStatusCheck extends SuspendLambda implements Function2<ClientStatus, Continuation<? super Boolean>, Object> {
    public Object L$0;

    // Stub constructor; always throws
    public ClientStatusCheck() {
        super(0);
        throw null;
    }

    public ClientStatusCheck(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Arity 2 matches the status and continuation parameters. The status is stored in the
        // field so that invokeSuspend can read it.
        ClientStatusCheck check = new ClientStatusCheck(2, continuation2);
        check.L$0 = obj;
        return (Continuation<Unit>) (Continuation) check;
    }

    @Override
    public final Object invoke(ClientStatus clientStatus, Continuation<? super Boolean> continuation2) {
        // Each invocation works on its own copy, so concurrent checks do not share L$0.
        return ((ClientStatusCheck) (Object) create(clientStatus, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If obj carries a failure, it is rethrown here before the status is tested.
        ResultKt.throwOnFailure(obj);
        // The result is true only for INITIALISED. Any other status, or null in L$0, boxes false.
        return Boxing.boxBoolean(((ClientStatus) this.L$0) == ClientStatus.INITIALISED);
    }
}

/*
 * Logs a logout tap with a map of event parameters through the interactor's analytics. The map is
 * supplied by the caller and kept by reference; create passes that same reference to each new
 * instance. invoke runs invokeSuspend on the instance from create with Unit; the body rethrows a
 * failed result, makes one analytics call with the map and returns Unit without suspending.
 */
package in.porter.customerapp.shared.loggedin.profile;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$LogoutTapHandler$trackLogoutTap$1", f = "ProfileInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackLogoutTapCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProfileInteractor interactor;
    // Event parameters sent as they are; nothing here reads or changes the entries.
    public final Map<String, Object> params;

    public TrackLogoutTapCoroutine(ProfileInteractor interactor, Map<String, ? extends Object> map, Continuation<? super TrackLogoutTapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
        // The cast only changes the static type from a wildcard map to Map<String, Object>; the
        // same map object is stored, not a copy.
        this.params = (Map<String, Object>) map;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackLogoutTapCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackLogoutTapCoroutine(this.interactor, this.params, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Later changes a caller makes to the map before this runs are seen in the logged event,
        // since only the reference is held.
        this.interactor.analytics.logLogoutTap(this.params);
        return Unit.INSTANCE;
    }
}

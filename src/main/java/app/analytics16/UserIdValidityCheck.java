/*
 * Suspend predicate over NudgeClientAttributes that reports whether a usable user id is present,
 * and it finishes without ever suspending. invoke builds a fresh instance holding the argument in
 * user and then runs invokeSuspend, which reads that field back.
 */
package app.analytics16;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import nudge3.NudgeClientAttributes;

@DebugMetadata(
        f = "IxtelinClient.kt",
        l = {},
        m = "invokeSuspend",
        c = "in.porter.kmputils.analytics.analyticsclients.nudge.IxtelinClient$setupUserAttributes$userAttribute$1"
)
public final class UserIdValidityCheck extends SuspendLambda implements Function2<NudgeClientAttributes, Continuation<? super Boolean>, Object> {
    public Object user;

    // Unusable constructor: always throws.
    public UserIdValidityCheck() {
        super(0);
        throw null;
    }

    public UserIdValidityCheck(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The suspended marker is fetched but never returned, because nothing here awaits.
        // throwOnFailure rethrows only if the resume value is a failure, and the Unit passed by
        // invoke is not one.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        NudgeClientAttributes user = (NudgeClientAttributes)this.user;
        String userId = user != null ? user.getUserId() : null;
        // True only for a non-null attributes object with a non-blank id. A null user, a null id,
        // "" and "  " all give false, while "abc" gives true.
        return Boxing.boxBoolean(!(userId == null || StringsKt.isBlank(userId)));
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Arity 2 matches Function2. Each call gets its own instance, so the user field is never
        // shared between calls.
        UserIdValidityCheck check = new UserIdValidityCheck(2, completion);
        check.user = value;
        return (Continuation)check;
    }

    @Override
    public final Object invoke(NudgeClientAttributes value, Continuation<? super Boolean> completion) {
        return ((UserIdValidityCheck) (Object) this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Coroutine body that calls logEditProfileTap on the interactor's analytics; its metadata places
 * it in the edit-profile handler function. Calling invoke makes a fresh copy through create and
 * runs it. The body does no waiting and returns Unit, so the caller never sees the suspended
 * marker.
 */
package in.porter.customerapp.shared.loggedin.profile.profileDetails;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The names recorded here feed coroutine stack traces and debug views; with l empty, there is no
 * resume point to map.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor$EditProfileTapHandler$trackEditProfileClick$1", f = "ProfileDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class EditProfileLogTapContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ProfileDetailsInteractor interactor;

    public EditProfileLogTapContinuation(ProfileDetailsInteractor profileDetailsInteractor, Continuation<? super EditProfileLogTapContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = profileDetailsInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EditProfileLogTapContinuation(this.interactor, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The cast targets this class because create returns a new instance of it.
        return ((EditProfileLogTapContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result rethrows its exception, and the tap is then not logged.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logEditProfileTap();
        return Unit.INSTANCE;
    }
}

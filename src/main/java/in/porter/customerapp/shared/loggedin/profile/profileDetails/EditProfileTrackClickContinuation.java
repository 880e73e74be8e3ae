/*
 * Coroutine body that sends the edit-profile click event by calling trackEditProfileClick on the
 * interactor's analytics. It shares the edit-profile handler function with
 * EditProfileLogTapContinuation, which logs the tap separately. Each invoke runs a new instance
 * once: it rethrows a failed resume value, sends the event and finishes with Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor$EditProfileTapHandler$trackEditProfileClick$2", f = "ProfileDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class EditProfileTrackClickContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Held by reference, so every copy made through create points at the same interactor.
    public final ProfileDetailsInteractor interactor;

    public EditProfileTrackClickContinuation(ProfileDetailsInteractor profileDetailsInteractor, Continuation<? super EditProfileTrackClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = profileDetailsInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The obj argument, which invoke fills with the scope, goes unused.
        return (Continuation<Unit>) (Continuation) new EditProfileTrackClickContinuation(this.interactor, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((EditProfileTrackClickContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The returned marker is ignored because the body completes in one step.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.trackEditProfileClick();
        return Unit.INSTANCE;
    }
}

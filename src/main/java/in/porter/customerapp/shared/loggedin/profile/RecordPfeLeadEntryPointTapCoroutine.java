/*
 * Records a tap on the PFE lead entry point, reporting the deep link from the entry point's config
 * to the interactor's analytics. The config object is stored at construction and its deep link is
 * read only when the body runs. invoke builds a fresh instance through create, which copies the
 * interactor and config, and then runs invokeSuspend with Unit; that method rethrows a failed
 * result, makes one analytics call and returns Unit without suspending.
 */
package in.porter.customerapp.shared.loggedin.profile;

import in.porter.customerapp.shared.model.AppConfig;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$PFELeadEntryPointTapHandler$handlePFELeadEntryPointTap$1", f = "ProfileInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordPfeLeadEntryPointTapCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Config for the tapped entry point; only its deep link is used.
    public final AppConfig.ProfilePfeLeadEntryPointConfig $config;
    public final ProfileInteractor interactor;

    public RecordPfeLeadEntryPointTapCoroutine(ProfileInteractor profileInteractor, AppConfig.ProfilePfeLeadEntryPointConfig profilePfeLeadEntryPointConfig, Continuation<? super RecordPfeLeadEntryPointTapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = profileInteractor;
        // The config reference is stored as given; a null value would surface only when the body
        // calls getDeepLink.
        this.$config = profilePfeLeadEntryPointConfig;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordPfeLeadEntryPointTapCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both captured references into the new instance so the run sees the same config.
        return (Continuation<Unit>) (Continuation) new RecordPfeLeadEntryPointTapCoroutine(this.interactor, this.$config, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // getDeepLink is read at run time, so the value logged is whatever the config returns when
        // the body executes.
        this.interactor.analytics.recordPFELeadEntryPointTap(this.$config.getDeepLink());
        return Unit.INSTANCE;
    }
}

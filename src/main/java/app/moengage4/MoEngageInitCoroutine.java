/*
 * Coroutine body that initialises the MoEngage client held by manager with the stored settings,
 * then finishes with Unit. invoke first calls create, which copies manager and settings into a
 * fresh instance bound to the caller's continuation, and then runs invokeSuspend on that copy.
 */
package app.moengage4;

import app.moengage.MoEngageConfigs;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.moengage.MoEngageManager$initSDK$2", f = "MoEngageManager.kt", l = {}, m = "invokeSuspend")
public final class MoEngageInitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MoEngageManager manager;

    public final MoEngageConfigs settings;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each call runs on a new instance from create, so this instance stays reusable.
        return ((MoEngageInitCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public MoEngageInitCoroutine(MoEngageManager manager, MoEngageConfigs settings, Continuation<? super MoEngageInitCoroutine> continuation) {
        // Arity 2 matches the scope and continuation that Function2 takes.
        super(2, (Continuation) continuation);
        this.manager = manager;
        this.settings = settings;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation) new MoEngageInitCoroutine(this.manager, this.settings, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The suspension marker is fetched but unused; the body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown here, before initialise is reached.
        ResultKt.throwOnFailure(obj);
        this.manager.moEngageClient.initialise(this.settings);
        return Unit.INSTANCE;
    }
}

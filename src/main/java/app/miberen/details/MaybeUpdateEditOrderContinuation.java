/*
 * Carries maybeUpdateEditOrder's state across suspension. invokeSuspend stores the resumed value
 * in result, sets the resumption flag in state and calls maybeUpdateEditOrder again with this
 * object. editOrder and orderChanged give the method a place to keep its working order and change
 * flag between steps.
 */
package app.miberen.details;

import app.fare3.LiveOrder;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor", f = "MibeRenDetailsInteractor.kt", l = {834, 843, 850, 857, 864}, m = "maybeUpdateEditOrder")
public final class MaybeUpdateEditOrderContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public boolean orderChanged;
    public LiveOrder editOrder;
    public final MibeRenDetailsInteractor interactor;

    public MaybeUpdateEditOrderContinuation(MibeRenDetailsInteractor interactor, Continuation<? super MaybeUpdateEditOrderContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The first argument is null on every re-entry, so anything needed after a suspension has
        // to be in this object's fields.
        return this.interactor.maybeUpdateEditOrder(null, this);
    }
}

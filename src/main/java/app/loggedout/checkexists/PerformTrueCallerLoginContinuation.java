/*
 * Continuation object for CheckExistsInteractor.performTrueCallerLogin. On resume, invokeSuspend
 * saves the incoming value, sets the label's sign bit, and calls performTrueCallerLogin with
 * itself so the method can continue from the stored state.
 */
package app.loggedout.checkexists;

import in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "CheckExistsInteractor.kt",
        l = {222, 227, 230, 231, 232},
        m = "performTrueCallerLogin",
        c = "in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor"
)
public final class PerformTrueCallerLoginContinuation extends ContinuationImpl {
    // Public so performTrueCallerLogin can read and set it; only the sign bit is changed here.
    public int label;
    public Object result;
    public final CheckExistsInteractor interactor;

    public PerformTrueCallerLoginContinuation(CheckExistsInteractor interactor, Continuation<? super PerformTrueCallerLoginContinuation> completion) {
        super((Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Handing back this object keeps the saved label and result available to the method.
        return this.interactor.performTrueCallerLogin(this);
    }
}

/*
 * Continuation object for CheckExistsInteractor.handleTruecallerLoginForExistingCustomer. When the
 * coroutine resumes, invokeSuspend stores the resume value, marks the label, and calls that method
 * again with itself, so the method can use the stored label and result to continue.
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
        l = {388, 393, 397},
        m = "handleTruecallerLoginForExistingCustomer",
        c = "in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor"
)
public final class HandleTruecallerExistingContinuation extends ContinuationImpl {
    // Public so the interactor can read and update it; invokeSuspend changes only its sign bit and
    // leaves the lower bits as they were.
    public int label;
    public Object result;
    public final CheckExistsInteractor interactor;

    public HandleTruecallerExistingContinuation(CheckExistsInteractor interactor, Continuation<? super HandleTruecallerExistingContinuation> completion) {
        super((Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this same object back, not a new one, keeps label and result visible to the
        // method on re-entry.
        return this.interactor.handleTruecallerLoginForExistingCustomer(null, this);
    }
}

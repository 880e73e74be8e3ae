/*
 * Holds the suspended state of RequestContactInteractor.initContact between resumptions. On
 * resume, invokeSuspend stores the incoming result, flags resultState and re-enters initContact
 * through _access$initContact with a null first argument and this object, so the method picks up
 * from the state saved here.
 */
package requestcontact;

import in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor;
import in.porter.customerapp.shared.model.PorterContact;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "RequestContactInteractor.kt", l = {238, 239}, c = "in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor", m = "initContact")
public final class InitContactContinuation extends ContinuationImpl {

    public InitContactContinuation(RequestContactInteractor interactor, Continuation<? super InitContactContinuation> completion) {

        super((Continuation) completion);
        this.interactor = interactor;
    }

    public Object result;
    public int resultState;
    public PorterContact contact;
    public final RequestContactInteractor interactor;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {

        this.result = result;
        // ORs in the sign bit and leaves the other bits as they were, e.g. a state of 1 becomes
        // -2147483647.
        int resultState = this.resultState | Integer.MIN_VALUE;
        this.resultState = resultState;
        return RequestContactInteractor._access$initContact(this.interactor, null, this);
    }
}

/*
 * Holds the paused state of ContinueButtonClickHandler.maybeRefreshAppStrings between resumptions.
 * When the awaited call finishes, invokeSuspend stores the outcome in result, flags the label and
 * calls back into that method, passing this object so it can carry on from where it stopped.
 */
package in.porter.customerapp.shared.root.brivozo;

import in.porter.kmputils.commons.localization.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.root.brivozo.BrivoZoInteractor$ContinueButtonClickHandler", f = "BrivoZoInteractor.kt", l = {132}, m = "maybeRefreshAppStrings")
public final class MaybeRefreshAppStringsContinuation extends ContinuationImpl {
    public Locale locale;
    public Object result;
    public int label;
    public final BrivoZoInteractor.ContinueButtonClickHandler handler;

    public MaybeRefreshAppStringsContinuation(BrivoZoInteractor.ContinueButtonClickHandler handler, Continuation<? super MaybeRefreshAppStringsContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.handler = handler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resumption rather than a fresh start,
        // which is why null is passed in place of the locale argument.
        this.label |= Integer.MIN_VALUE;
        return BrivoZoInteractor.ContinueButtonClickHandler._access$maybeRefreshAppStrings(this.handler, null, this);
    }
}

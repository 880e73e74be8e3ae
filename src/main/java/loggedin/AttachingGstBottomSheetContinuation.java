/*
 * Holds the suspend state of the interactor's handleAttachingGstBottomSheet. When resumed, it
 * stores the result and calls back into that method, passing itself as the continuation.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import app.navigation2.AppDestination;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: LoggedInInteractor.kt */
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor", f = "LoggedInInteractor.kt", l = {2441, 2447, 2451}, m = "handleAttachingGstBottomSheet")
public final class AttachingGstBottomSheetContinuation extends ContinuationImpl {
    // Slot for an AppDestination; nothing in this class reads or writes it.
    public AppDestination L$0;
    public Object result;
    public int label;
    public final LoggedInInteractor this$0;

    public AttachingGstBottomSheetContinuation(LoggedInInteractor loggedInInteractor, Continuation<? super AttachingGstBottomSheetContinuation> continuation2) {
        // The caller's continuation becomes the completion that is resumed once the interactor
        // method finishes.
        super((Continuation) continuation2);
        this.this$0 = loggedInInteractor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits. The re-entry that follows passes null
        // for the destination argument.
        this.label |= Integer.MIN_VALUE;
        return LoggedInInteractor._access$handleAttachingGstBottomSheet(this.this$0, null, this);
    }
}

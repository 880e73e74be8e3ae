/*
 * Holds the suspended state of the manager's handleShouldUploadLocationsFlag coroutine: a
 * snapshot, the last resumed result and a label for the suspension point reached. On resumption,
 * invokeSuspend stores the incoming result and flags the label. It then calls back into the
 * manager through its access method, with this object as the continuation.
 */
package app.actions;

import com.google.firebase.firestore.g_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenrevan.android.customerapp.instrumentation.firestore.FirestoreDriverLocationManager", f = "FirestoreDriverLocationManager.kt", l = {104, 111}, m = "handleShouldUploadLocationsFlag")
public final class HandleShouldUploadLocationsFlagContinuation extends ContinuationImpl {
    public g_2 snapshot;
    public Object result;
    public int label;
    public final FirestoreDriverLocationManager manager;

    public HandleShouldUploadLocationsFlagContinuation(FirestoreDriverLocationManager firestoreDriverLocationManager, Continuation<? super HandleShouldUploadLocationsFlagContinuation> continuation) {
        super(continuation);
        this.manager = firestoreDriverLocationManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The two other arguments are passed as null, so this continuation object is the only
        // state handed to the call.
        return FirestoreDriverLocationManager._access$handleShouldUploadLocationsFlag(this.manager, null, null, this);
    }
}

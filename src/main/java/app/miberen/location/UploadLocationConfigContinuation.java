/*
 * Resumption object for the suspending uploadLocationConfigToFireStore method of
 * FirestoreTrackingSessionManagerImpl, which DebugMetadata links to three suspension points. The
 * location, sessionId and forceUpload fields keep that method's values across suspensions. result
 * receives the value the method is resumed with, and resumeState holds its progress.
 */
package app.miberen.location;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking.FirestoreTrackingSessionManagerImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking.FirestoreTrackingSessionManagerImpl", f = "FirestoreTrackingSessionManagerImpl.kt", l = {63, 65, 66}, m = "uploadLocationConfigToFireStore")
public final class UploadLocationConfigContinuation extends ContinuationImpl {
    public String location;
    public final FirestoreTrackingSessionManagerImpl manager;
    public Object result;
    public int resumeState;
    public String sessionId;
    public boolean forceUpload;

    public UploadLocationConfigContinuation(FirestoreTrackingSessionManagerImpl firestoreTrackingSessionManagerImpl, Continuation<? super UploadLocationConfigContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = firestoreTrackingSessionManagerImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption; for example, state 2 becomes -2147483646. By
        // the Kotlin coroutine convention, the method then recognises its own continuation and
        // carries on from these saved fields rather than from the null and false it is passed.
        this.resumeState |= Integer.MIN_VALUE;
        return this.manager.uploadLocationConfigToFireStore(null, false, this);
    }
}

/*
 * Holds the suspended state of the uploader's uploadConfig coroutine: attempt count, config,
 * channel UUID, last result and a label for the suspension point reached. invokeSuspend stores the
 * resumed result and flags the label. It then calls back into the uploader through its access
 * method, with this object as the continuation.
 */
package app.actions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenrevan.android.customerapp.instrumentation.firestore.UploadConfigToFireStoreImpl", f = "UploadConfigToFireStoreImpl.kt", l = {72, 73}, m = "uploadConfig")
public final class UploadConfigContinuation extends ContinuationImpl {
    public int attempt;
    public Object result;
    public Object config;
    public String channelUuid;
    public int label;
    public final UploadConfigToFireStoreImpl uploader;

    public UploadConfigContinuation(UploadConfigToFireStoreImpl uploadConfigToFireStoreImpl, Continuation<? super UploadConfigContinuation> continuation) {
        super(continuation);
        this.uploader = uploadConfigToFireStoreImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The object arguments are null and the attempt is 0, so this continuation object is the
        // only state handed to the call.
        return UploadConfigToFireStoreImpl._access$uploadConfig(this.uploader, null, null, null, 0, this);
    }
}

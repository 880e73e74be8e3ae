/*
 * Suspend lambda that takes a downloaded byte count and yields a boxed Boolean telling whether it
 * equals expectedLength. The untyped invoke unboxes the count as a Number and passes it to the
 * typed invoke. That calls create, which builds a new instance with the same expectedLength and
 * the count stored in bytesDownloaded. invokeSuspend then makes the comparison.
 */
package app.resources.download;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.kmputils.instrumentation.fileutility.downloadfile.FileDownloadManagerImpl$awaitForFileDownload$2", f = "FileDownloadManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class DownloadCompletionCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Object invoke(long p1, Continuation<? super Boolean> p2) {
        return ((DownloadCompletionCheck) (Object) create(Long.valueOf(p1), p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Number; anything else throws ClassCastException.
        return invoke(((Number) p1).longValue(), (Continuation<? super Boolean>) p2);
    }

    // Set only in create on the new instance, never on the one that create is called on.
    public long bytesDownloaded;

    public final long expectedLength;

    public DownloadCompletionCheck(long expectedLength, Continuation<? super DownloadCompletionCheck> continuation) {
        super(2, (Continuation) continuation);
        this.expectedLength = expectedLength;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        DownloadCompletionCheck downloadCompletionCheck = new DownloadCompletionCheck(this.expectedLength, (Continuation) continuation);
        downloadCompletionCheck.bytesDownloaded = ((Number) obj).longValue();
        return (Continuation) downloadCompletionCheck;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The test is exact equality: with expectedLength 1000, counts of 999 and 1001 both give
        // false.
        return Boxing.boxBoolean(this.bytesDownloaded == this.expectedLength);
    }
}

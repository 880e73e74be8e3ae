/*
 * Holds the suspended state of MibeRenInteractor's centerMapOnDriverLocation, including the
 * TripBounds and MapController it keeps across a suspension. invokeSuspend saves the resume value,
 * sets the sign bit of label and calls back into the interactor through its static accessor.
 */
package app.miberen;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "MibeRenInteractor.kt", l = {1858, 1859}, m = "centerMapOnDriverLocation", c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor")
public final class CenterMapOnDriverLocationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.driver.location.TripBounds tripBounds;
    public miberen.MapController mapController;
    public java.lang.Object result;
    // The lower bits record the resume point; setting the sign bit in invokeSuspend leaves them
    // unchanged.
    public int label;
    public final in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor this$0;

    public CenterMapOnDriverLocationContinuation(in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor $receiver, kotlin.coroutines.Continuation<? super app.miberen.CenterMapOnDriverLocationContinuation> continuation) {
        // Links to the caller's continuation so that completion passes upward.
        super((kotlin.coroutines.Continuation) continuation);
        this$0 = $receiver;
    }

    @java.lang.Override
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull
    java.lang.Object $result) {
        this.result = $result;
        // flag the call as a resumption of this continuation
        label |= 0x80000000;
        return in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor._access$centerMapOnDriverLocation(this$0, this);
    }
}

/*
 * A Function0 that, when invoked, builds a line saying the tracking screen closed. The line
 * carries the current time, the order's crn from the interactor's state, the interactor itself and
 * how long the screen was shown, in seconds.
 */
package app.miberen;

public final class TrackingScreenClosedLog implements kotlin.jvm.functions.Function0<java.lang.String> {
    public final in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor this$0;
    public final double $toLong;

    public TrackingScreenClosedLog(in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor $receiver, double $toLong) {
        super();
        this.this$0 = $receiver;
        this.$toLong = $toLong;
    }

    @java.lang.Override
    public final java.lang.String invoke() {
        // The time is read at invoke, not at construction, so it reflects when the log is built.
        java.lang.String closedAt = app.duration2.DateTimeUtils.toString_impl(app.duration2.DateTimeUtils.Companion.now_TZYpA4o());
        in.porter.kmputils.flux.base.interactorv2.BaseStateInteractor interactor = this$0;
        // Throws ClassCastException if the current state is not a MibeRenState.
        java.lang.String crn = ((app.oblato.MibeRenState) interactor.getCurrState()).getCrn();
        // $toLong holds the duration value, which Duration2.getSeconds_impl converts into seconds.
        double seconds = app.duration2.Duration2.getSeconds_impl($toLong);
        return androidx.compose.ui.input.pointer.a_2.u("Tracking screen closed at ", closedAt, " with orderId ", crn,
                ", instance: ").append(interactor).append("shown for ").append(seconds).append(" seconds").toString();
    }
}

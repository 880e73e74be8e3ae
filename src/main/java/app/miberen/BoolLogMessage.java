/*
 * A Function0 that builds a log value from one boolean only when invoked; index picks the form.
 */
package app.miberen;

public final class BoolLogMessage implements kotlin.jvm.functions.Function0<java.lang.Object> {
    public final int index;
    public final boolean $flag;

    public BoolLogMessage(boolean $flag, int index) {
        super();
        this.index = index;
        this.$flag = $flag;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        boolean flag = this.$flag;
        // Index 0 returns the boxed Boolean itself, 1 a backPressHandled label, and any other
        // index, negatives included, the polyline text. For example, index 1 with true gives
        // "backPressHandled: true".
        switch (index) {
            case 0:
                return flag;
            case 1:
                return "backPressHandled: " + flag;
            default:
                return "LocationTrackingPolylineManager isDistinct:" + flag;
        }
    }
}

/*
 * Function0 whose invoke builds a log message from the stored mobile data speed; the string exists
 * only once invoke runs.
 */
package app.network5;

public final class MobileDataSpeedMessage implements kotlin.jvm.functions.Function0 {
    public final double connectionSpeed;

    public MobileDataSpeedMessage(double d) {
        this.connectionSpeed = d;
    }

    @Override
    public final Object invoke() {
        return "GetMobileDataSpeed - invoke execution finished with connectionSpeed: " + this.connectionSpeed;
    }
}

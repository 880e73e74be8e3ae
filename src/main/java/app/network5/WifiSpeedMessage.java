/*
 * Function0 that builds a log message from the stored Wi-Fi speed only when invoke is called.
 */
package app.network5;

public final class WifiSpeedMessage implements kotlin.jvm.functions.Function0 {
    public final double speed;

    public WifiSpeedMessage(double d) {
        this.speed = d;
    }

    @Override
    public final Object invoke() {
        return "GetWifiSpeed - invoke execution finished with speed: " + this.speed;
    }
}

/*
 * Shared INSTANCE of a BaseHandler subclass, built with argument 0.
 */
package app.device3;

public final class ConnectivityInfo extends BaseHandler {
    public static final ConnectivityInfo INSTANCE = new ConnectivityInfo();

    public ConnectivityInfo() {
        super(0);
    }
}

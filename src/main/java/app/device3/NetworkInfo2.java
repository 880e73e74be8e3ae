/*
 * Shared INSTANCE of a BaseRequest subclass, built with argument 0.
 */
package app.device3;

public final class NetworkInfo2 extends BaseRequest {
    public static final NetworkInfo2 INSTANCE = new NetworkInfo2();

    public NetworkInfo2() {
        super(0);
    }
}

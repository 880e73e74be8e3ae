/*
 * Shared INSTANCE of a BaseSession2 subclass, built with argument 0.
 */
package app.device3;

public final class ServiceInfo2 extends BaseSession2 {
    public static final ServiceInfo2 INSTANCE = new ServiceInfo2();

    public ServiceInfo2() {
        super(0);
    }
}

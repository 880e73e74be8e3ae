/*
 * Shared INSTANCE of a BaseSession2 subclass, built with argument 0.
 */
package app.device3;

public final class HardwareInfo extends BaseSession2 {
    public static final HardwareInfo INSTANCE = new HardwareInfo();

    public HardwareInfo() {
        super(0);
    }
}

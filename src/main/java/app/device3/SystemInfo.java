/*
 * Shared INSTANCE of a SystemBase subclass, built with argument 0.
 */
package app.device3;

public final class SystemInfo extends SystemBase {
    public static final SystemInfo INSTANCE = new SystemInfo();

    public SystemInfo() {
        super(0);
    }
}

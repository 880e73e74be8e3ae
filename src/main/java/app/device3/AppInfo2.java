/*
 * Shared INSTANCE of an AppBase subclass, built with argument 0.
 */
package app.device3;

public final class AppInfo2 extends AppBase {
    public static final AppInfo2 INSTANCE = new AppInfo2();

    public AppInfo2() {
        super(0);
    }
}

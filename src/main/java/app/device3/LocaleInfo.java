/*
 * Shared INSTANCE of a BaseIdle subclass, built with argument 0.
 */
package app.device3;

public final class LocaleInfo extends BaseIdle {
    public static final LocaleInfo INSTANCE = new LocaleInfo();

    public LocaleInfo() {
        super(0);
    }
}

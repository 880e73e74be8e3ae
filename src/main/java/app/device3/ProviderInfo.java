/*
 * Shared INSTANCE of a BaseIdle subclass, built with argument 0.
 */
package app.device3;

public final class ProviderInfo extends BaseIdle {
    public static final ProviderInfo INSTANCE = new ProviderInfo();

    public ProviderInfo() {
        super(0);
    }
}

/*
 * BaseSink subclass built with argument 0; it has no shared instance.
 */
package app.device3;

public final class ThermalInfo extends BaseSink {
    public ThermalInfo() {
        super(0);
    }
}

package analytics.mixpanel;

/**
 * Lets a component report whether it is enabled, nothing more.
 */
public interface Enableable {

    boolean getEnabled();
}

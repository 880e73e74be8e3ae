package analytics7;

/**
 * Marker interface for a tracker client configuration
 */
public interface ClientConfig {
}

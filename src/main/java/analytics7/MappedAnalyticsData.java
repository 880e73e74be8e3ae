package analytics7;

/**
 * Marker interface for mapped analytics data
 */
public interface MappedAnalyticsData {
}

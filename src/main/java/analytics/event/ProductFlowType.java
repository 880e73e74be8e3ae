/*
 * Marker interface with no members; ProductFlow implements it to type its constants.
 */
package analytics.event;

public interface ProductFlowType {
}

/*
 * An empty marker type for trace tags; instances carry no data and are compared by identity.
 */
package app.trace;

public final class TraceTag {
}

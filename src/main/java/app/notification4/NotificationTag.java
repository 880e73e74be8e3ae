/*
 * Empty marker interface with no methods for implementers to provide.
 */
package app.notification4;

public interface NotificationTag {
}

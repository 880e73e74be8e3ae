/*
 * Callback with a single no-argument method, onClose, for reporting a close event to whoever
 * implements it.
 */
package app.booking;

public interface BookingListener {
    void onClose();
}

/*
 * Contract with one no-argument, no-result method, update.
 */
package app.bookingflow;

public interface Refreshable {
    void update();
}

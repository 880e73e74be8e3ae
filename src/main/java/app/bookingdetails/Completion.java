/*
 * Callback with one no-argument done method and no result.
 */
package app.bookingdetails;

public interface Completion {
    void done();
}

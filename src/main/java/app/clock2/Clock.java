/*
 * Supplies two millisecond readings: time elapsed and the current time.
 */
package app.clock2;

public interface Clock {
    long getElapsedTimeMs();

    long getCurrentTimeMs();
}

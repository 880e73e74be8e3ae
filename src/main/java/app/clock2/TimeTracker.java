/*
 * Holds three longs (current time, elapsed time and current offset), each with a getter and
 * setter, plus clear().
 */
package app.clock2;

public interface TimeTracker {
    long getCurrentTime();

    void setCurrentTime(long currentTime);

    long getElapsedTime();

    void setElapsedTime(long elapsedTime);

    long getCurrentOffset();

    void setCurrentOffset(long currentOffset);

    void clear();
}

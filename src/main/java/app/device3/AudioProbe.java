/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class AudioProbe extends OrderHistoryRetryViewKt {
    public static final AudioProbe INSTANCE = new AudioProbe();

    public AudioProbe() {
        super(0);
    }
}

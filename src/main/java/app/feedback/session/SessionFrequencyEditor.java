/*
 * Extends the read-only frequency view with methods that reset or overwrite both counters.
 */
package app.feedback.session;

public interface SessionFrequencyEditor extends SessionFrequencyReader {
  void reset();
  void updateFrequency(final int frequency);

  void updateSessionCompleted(final int sessionCompleted);
}

/*
 * Read-only access to a frequency value and a completed-session count.
 */
package app.feedback.session;

public interface SessionFrequencyReader {
  int getFrequency();
  int getSessionComplete();
}

package state;

import androidx.annotation.WorkerThread;

import executors.AppExecutors;

/**
 * State holder that holds a value that can be updated.
 *
 * @param <T> Type of the value that this state holds
 */
public final class StateHolder<T> {
  public T value;

  public StateHolder(T initialValue) {
    this.value = initialValue;
  }

  public final T get() {
    synchronized (this) {
      return value;
    }
  }

  @WorkerThread
  public final void set(T newValue) {
    // The lock is this holder itself, so outside code synchronizing on the instance also blocks
    // writes.
    synchronized (this) {
      value = newValue;
    }
  }

  /**
   * Sets the state to a new value on a background thread.
   *
   * @param newValue New value for the state to be held
   */
  public final void setAsync(T newValue) {
    // Hands the update to the shared executor instead of writing on the calling thread.
    AppExecutors.Companion.getExecutor().execute(() -> set(newValue));
  }
}

package events;

// Carries no data: type and payload are always null.
public final class Event2<T> {
  /**
   * Callers must treat both getters as null for every instance of this class.
   */
  public T getPayload() {
    return null;
  }

  public Class<T> getType() {
    return null;
  }

  @Override
  public String toString() {
    return "Event{type: null, payload: null}";
  }
}

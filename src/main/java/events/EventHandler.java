package events;

/**
 * Single-method callback that receives an Event2 typed by T.
 */
public interface EventHandler<T> {
  void handle(Event2<T> e);
}

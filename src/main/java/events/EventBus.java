/*
 * Registers a handler per event class, with an overload that also takes an Executor.
 */
package events;

import java.util.concurrent.Executor;

public interface EventBus {

  <T> void subscribe(Class<T> type, EventHandler<? super T> handler);

  <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler);
}

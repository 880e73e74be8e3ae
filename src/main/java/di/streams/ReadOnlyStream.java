package di.streams;

import app.lifecycle3.Status2;
import app.rx.callable.RelayObservable;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes a data stream and its Status2 stream, with no update method.
 */
public interface ReadOnlyStream<T> {
  @NotNull
  RelayObservable<T> getStream();

  @NotNull
  RelayObservable<Status2> getStatus();
}

package di.streams

import app.lifecycle3.Status2
import app.rx.callable.RelayObservable

/**
 * Exposes a data stream and its Status2 stream, with no update method.
 */
interface ReadOnlyStream<T> {
  val stream: RelayObservable<T>

  val status: RelayObservable<Status2>
}

package app.state4

import app.lifecycle3.Status2
import app.rx.callable.RelayObservable

/**
 * Publishes values and a separate status stream for the same source.
 */
interface StatusStreamSource<T> {
  val stream: RelayObservable<T>

  val status: RelayObservable<Status2>
}

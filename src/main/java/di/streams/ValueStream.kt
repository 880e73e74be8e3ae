package di.streams

import app.lifecycle3.Status2
import app.rx.callable.ReadOnlyRelayObservable

interface ValueStream<T : Any> {
  val stream: ReadOnlyRelayObservable<T>

  val value: T
    get() = stream.value()

  val status: ReadOnlyRelayObservable<Status2>

  object ValueStreamHelper {
    /**
     * Reads whatever the stream currently holds through value(). Nothing is cached here.
     */
    @JvmStatic
    fun <T : Any> getValue(instance: ValueStream<T>): T = instance.stream.value()
  }
}

/*
 * A writable counterpart to BehaviorRepository. Dependency values and statuses flow into
 * MutableRelayObservable instances, and updateStream pushes values into that same value relay. The
 * value relay is seeded with initialValue and the status relay with Status.LIVE. The bound T : Any
 * keeps null out of both.
 */
package di.streams

import androidx.compose.runtime.internal.StabilityInferred
import app.lifecycle3.ObservableScoper
import app.lifecycle3.Status2 as Status
import app.rx.callable.MutableRelayObservable
import app.rx.callable.ReadOnlyRelayObservable

@StabilityInferred(parameters = 0)
class MutableRepository<T : Any>(
    dataSourceDependencies: List<DataSourceDependency<T>>,
    scoperProvider: ObservableScoper,
    initialValue: T,
    stream: MutableRelayObservable<T> = MutableRelayObservable(initialValue),
    statusStream: MutableRelayObservable<Status> = MutableRelayObservable(Status.LIVE),
) :
    DependencySubscriber<T>(
        dataSourceDependencies = dataSourceDependencies,
        scoperProvider = scoperProvider,
        valueConsumer = stream,
        statusConsumer = statusStream,
    ),
    MutableStream<T> {

  private val mutableStream = stream
  private val mutableStatus = statusStream

  override val stream: ReadOnlyRelayObservable<T>
    get() = mutableStream.asReadOnly()
  override val status: ReadOnlyRelayObservable<Status>
    get() = mutableStatus.asReadOnly()

  /**
   * Values from this method and from dependencies land in one relay, so whichever arrives last
   * becomes the current value.
   */
  override fun updateStream(newState: T) {
    mutableStream.accept(newState)
  }
}

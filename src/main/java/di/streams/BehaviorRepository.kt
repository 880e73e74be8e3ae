/*
 * Feeds the value and status streams of its dependencies into two BehaviorRelays through the
 * DependencySubscriber constructor, then exposes those relays read-only. The same relay instances
 * go to the superclass as consumers and are kept here as private fields. Whatever the superclass
 * pushes into them is therefore what stream and status return.
 */
package di.streams

import androidx.compose.runtime.internal.StabilityInferred
import app.lifecycle3.ObservableScoper
import app.lifecycle3.Status2 as Status
import app.rx.callable.RelayObservable
import app.rx.callable.asReadOnlyBehaviorRelay
import com.jakewharton.rxrelay2.BehaviorRelay as b_2

@StabilityInferred(parameters = 0)
class BehaviorRepository<T>(
    dataSourceDependencies: List<DataSourceDependency<T>>,
    scoperProvider: ObservableScoper,
    stream: b_2<T> = b_2.create(),
    statusStream: b_2<Status> = b_2.create(),
) :
    DependencySubscriber<T>(
        dataSourceDependencies = dataSourceDependencies,
        scoperProvider = scoperProvider,
        valueConsumer = stream,
        statusConsumer = statusStream,
    ),
    ReadOnlyStream<T> {

  /**
   * Both relays default to BehaviorRelay.create() with no seed value, so subscribers get nothing
   * until a dependency emits.
   */
  private val behaviorStream = stream
  private val behaviorStatus = statusStream

  override val stream: RelayObservable<T>
    get() = behaviorStream.asReadOnlyBehaviorRelay()
  override val status: RelayObservable<Status>
    get() = behaviorStatus.asReadOnlyBehaviorRelay()
}

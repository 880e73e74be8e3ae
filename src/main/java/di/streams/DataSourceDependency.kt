/*
 * Pairs a value stream with its status stream; DependencySubscriber subscribes to each one
 * separately.
 */
package di.streams

import androidx.compose.runtime.internal.StabilityInferred
import app.lifecycle3.Status2 as Status
import io.reactivex.Observable

@StabilityInferred(parameters = 0)
class DataSourceDependency<T>(
    val stream: Observable<T>,
    val status: Observable<Status>,
)

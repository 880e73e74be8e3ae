package di.streams

import androidx.compose.runtime.internal.StabilityInferred
import app.lifecycle.Status
import io.reactivex.m_2

/**
 * Pairs one value stream with the status stream that describes it.
 */
@StabilityInferred(parameters = 0)
class DataSourceDependency<T>(
    val stream: m_2<T>,
    val status: m_2<Status>,
)

/*
 * Turns a flow of AppError into a flow of Booleans: true when the value is AppError.NoError and
 * false for any other error. Each upstream value yields one emission, repeats included.
 */
package app.home.analytics

import app.errors4.AppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NoHomeScreenErrorFlow(
    private val upstream: Flow<AppError>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            collector = NoHomeScreenErrorCollector(
                collector = collector,
            ),
        )
    }

    private class NoHomeScreenErrorCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<AppError> {

        override suspend fun emit(value: AppError) {
            collector.emit(value = value is AppError.NoError)
        }
    }
}

/*
 * Records each emitted screen name with the interactor's analytics, one recordScreenName call per
 * value.
 */
package `in`.porter.customerapp.shared.root

import kotlinx.coroutines.flow.FlowCollector

internal class ScreenNameCollector(private val interactor: RootInteractor) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        interactor.analytics.recordScreenName(value)
    }
}

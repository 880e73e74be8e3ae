/*
 * Forwards, for each emitted Country, whether PAYOUT_REQUIRED_COUNTRIES contains it, as a Boolean
 * to the downstream collector.
 */
package address.ui

import com.garvatro.components.interfaces.model.contact.Country
import kotlinx.coroutines.flow.FlowCollector
import payout.PAYOUT_REQUIRED_COUNTRIES

class PayoutRequiredCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Country> {
    override suspend fun emit(value: Country) {
        downstream.emit(PAYOUT_REQUIRED_COUNTRIES.contains(value))
    }

}

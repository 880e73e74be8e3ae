package app.serviceability

import app.pickup.model.Serviceability
import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext

/**
 * Starts as Serviceable with no dependencies; only listener callbacks change it afterwards.
 */
class ServiceabilityStatusHolder(coroutineContext: CoroutineContext) : DependentValueState<Serviceability>(emptyList(), initVal = Serviceability.Serviceable, scope = coroutineContext), ServiceabilityStatusListener {

    override fun updateServiceabilityStatus(value: Serviceability) {
        this.update(value)
    }
}

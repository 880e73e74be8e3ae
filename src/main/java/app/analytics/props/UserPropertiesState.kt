/*
 * Stores the latest CustomerProperties, which may be null, as the repository value by passing each
 * updateProperties argument straight to update.
 */
package app.analytics.props

import app.model.customer.CustomerProperties
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext

class UserPropertiesState(coroutineContext: CoroutineContext) :
    DefaultCompositeRepo<CustomerProperties?>(emptyList(), coroutineContext), UpdatablePropertyListener {

    override fun updateProperties(properties: CustomerProperties?) = update(properties)
}

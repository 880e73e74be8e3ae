/*
 * Holds the service items for its view model.
 */
package braviria

import app.navigation.ServiceItem

data class IxdaVoState(val services: List<ServiceItem>)

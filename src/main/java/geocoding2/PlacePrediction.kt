/*
 * A place suggestion whose primary and secondary texts convert to a PorterAddress; placeId is not
 * carried over.
 */
package geocoding2

import `in`.porter.customerapp.shared.model.PorterAddress

data class PlacePrediction(val placeId: String, val primaryText: String, val secondaryText: String){
    fun toPorterAddress(): PorterAddress {
        return PorterAddress(primaryText,secondaryText)
    }
}

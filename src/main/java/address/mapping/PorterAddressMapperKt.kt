/*
 * Converts PorterAddress between the app model and the shared model in both directions. Only
 * primaryText and secondaryText are passed to the constructor, unchanged.
 */
package address.mapping

import `in`.porter.customerapp.shared.model.PorterAddress

fun com.zenrevan.android.customerapp.model.PorterAddress.toMP():PorterAddress{
    return PorterAddress(
        primaryText = this.primaryText,
        secondaryText = this.secondaryText
    )
}
fun PorterAddress.toPlatform():com.zenrevan.android.customerapp.model.PorterAddress{
    return com.zenrevan.android.customerapp.model.PorterAddress(
        primaryText = this.primaryText,
        secondaryText = this.secondaryText
    )
}

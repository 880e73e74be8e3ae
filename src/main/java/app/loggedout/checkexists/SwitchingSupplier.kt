/*
 * Acts as one no-argument function whose result is chosen by the id given at construction. Ids 0
 * and 7 return a throttle config from two different interactors. Id 6 builds a loading drawable,
 * and ids 1 to 5 and every other id build log message strings.
 */
package app.loggedout.checkexists

import app.resources.Color2 as ColorResourceIds
import app.resources.StringResourceIds
import app.route.polyline.PolylineEtaManager
import `in`.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.ValidationException
import `in`.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor
import `in`.porter.kmputils.commons.entities.PorterLatLong
import promotions3.PromotionsAdapter
import widget.text.TextDrawable
import java.io.File
import app.checkout5.CheckoutParams

internal class SwitchingSupplier(
	
	private val receiver: Any?,
	
	private val id: Int
) : () -> Any? {
  /**
   * Nothing checks at construction that the receiver matches the id, so a mismatched pair throws
   * ClassCastException only when invoked. For ids 1, 2 and 4 the cast is nullable, so a null
   * receiver prints as "null".
   */
  override operator fun invoke(): Any? = when (id) {
	0 -> (receiver as CheckExistsInteractor).exponentialThrottleConfig()
	1 -> "PolylineEtaManager GetRemainingDuration invoked with: ${(receiver as PolylineEtaManager?)}"
	2 -> "PolylineEtaManager getSnappedLocationDetailsUsingSTRtree invoked with: ${(receiver as PorterLatLong?)}"
	// An empty array yields just "Files found: ".
	3 -> "Files found: ${(receiver as Array<File>).joinToString(separator = ",") { it.absolutePath }}"
	4 -> "Await on restrictions job failed. geoRegionId: ${(receiver as Int?)}"
	5 -> "proceedToCheckoutScreen is called with vehicle Id : ${(receiver as CheckoutParams).vehicle.id}"
	6 -> {
		// Loading placeholder drawable built from the adapter's context
		val context = (receiver as PromotionsAdapter).context
		// Builds a 32f text drawable showing the loading string, with white text on the secondary
		// black background.
		TextDrawable.TextDrawableBuilder().setContext(context)
			.setText(context.getString(StringResourceIds.text_loading))
			.setTextColor(ColorResourceIds.white)
			.setTextSize(32f)
			.setBGColor(ColorResourceIds.v2_black_secondary)
			.build()
	}
	// Any id other than 0 to 7, including negatives, falls through to the last branch and needs a
	// ValidationException receiver.
	7 -> (receiver as BriveTorInteractor).getExponentialThrottleConfig()
	else -> "Validation error: ${(receiver as ValidationException).message}"
}
}

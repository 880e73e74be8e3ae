/*
 * Builds a step chain that reuses the booking workflow's steps. Once the booking flow is reached,
 * it parses the geo URI into a default place and asks the flow to attach location confirmation,
 * tagged with the WHATSAPP referrer.
 */
package app.booking.confirm

import android.net.Uri
import app.analytics9.ReferrerSource
import app.bookingflow.BookingFlowView
import app.bookingflow.BookingWorkflow
import app.booking.geo.GeoUriParser
import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.mapping2.toNoValueStep
import app.steps.ActionableItem
import app.steps.Steps

/**
 * Runs the booking workflow and attaches location confirmation for the location read from [uri].
 */
class GeoUriSteps(
  val bookingWorkflow: BookingWorkflow,
  val uri: Uri,
  val getLocationFromGeoUri: GeoUriParser,
) : BaseStateHolder() {
  companion object {
    /** Creates steps backed by a new booking workflow. */
    fun create(
      uri: Uri,
      getLocationFromGeoUri: GeoUriParser,
    ): GeoUriSteps {
      return GeoUriSteps(
        bookingWorkflow = BookingWorkflow.create(),
        uri = uri,
        getLocationFromGeoUri = getLocationFromGeoUri
      )
    }
  }

  override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
    return bookingWorkflow.getSteps(rootActionableItem)
      .onStep { _: Steps.NoValue, bookingFlowActionable: BookingFlowView ->
        val defaultPlaceInfo = getLocationFromGeoUri.invoke(uri)
        bookingFlowActionable.maybeAttachConfirmation(defaultPlaceInfo, ReferrerSource.WHATSAPP)
        bookingFlowActionable.toNoValueStep()
      }
  }
}

/*
 * Models trip entries as a sealed hierarchy of two subclasses with identical fields, so a when
 * over TripVM is exhaustive with just these two cases.
 */
package app.order3

import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * uri is a plain constructor parameter, not a property, so its value is not kept.
 */
sealed class TripVM(
  open val uuid: String,
  uri: String,
  open val title: String,
  open val subTitle: String,
  open val subTitleColor: Color,
  open val canShowLiveOrderBlinker: Boolean
) {

  /**
   * Overrides each open property and passes the same values up, so both levels agree.
   */
  class PrimaryTripItem(
    override val uuid: String,
    uri: String,
    override val title: String,
    override val subTitle: String,
    override val subTitleColor: Color,
    override val canShowLiveOrderBlinker: Boolean
  ) : TripVM(uuid, uri, title, subTitle, subTitleColor, canShowLiveOrderBlinker)

  class SecondaryTripItem(
    override val uuid: String,
    uri: String,
    override val title: String,
    override val subTitle: String,
    override val subTitleColor: Color,
    override val canShowLiveOrderBlinker: Boolean
  ) : TripVM(uuid, uri, title, subTitle, subTitleColor, canShowLiveOrderBlinker)
}

/*
 * Records analytics for the location details screen along two paths. Older events go straight to
 * the AnalyticsTracker as a named event carrying screenAttributes, a per-call map and TAG. V2 and
 * CAM events are built as typed click, toggle, impression, state or error events and passed to
 * recordEvent, inherited from BaseEventTracker. Companion helpers build the attribute maps for the
 * typed events by merging a source string with the common attributes of a place, a location or a
 * favourite place. Apart from locationTypeSource, the methods keep no state and can be called in
 * any order.
 */
package app.locationdetails3

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import address2.LocationPoint
import app.customer.Place2
import app.favplace.Tag
import app.favplace.TagPlaceholder
import app.location.details.LocationDetailsEvent
import analytics.attributes.toCommonAttributes
import analytics.attributes.toSource
import app.tripedit.EditType
import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * locationType is not stored; only the source derived from it is kept, in locationTypeSource.
 */
class LocationDetailsAnalytics(
  private val analyticsManager: AnalyticsTracker,
  eventRecorder: EventRecorder,
  locationType: LocationPoint,
) : BaseEventTracker (
  eventRecorder = eventRecorder,
) {
  companion object {
    /**
     * Every call made through analyticsManager in this class passes this tag, so all of those logs
     * share one class tag.
     */
    val TAG = LogTagFactory.createTag(LocationDetailsAnalytics::class)
      /**
       * Maps a favourite tag to the lowercase value sent as old_value or nickname. The when is an
       * exhaustive expression, so a new Tag subtype needs a branch here before the code compiles.
       */
      private fun favTagValue(favTag: Tag): String =
          when (favTag) {
              is Tag.HomeTag -> "home"
              is Tag.ShopTag -> "shop"
              is Tag.OtherTag -> "other"
          }

      /**
       * Builds attributes for location-based events. The source is written under both source and
       * last_screen, and the location's common attributes are added afterwards, so any key they
       * share with those two wins. A null location gives only the two keys: source "x" with no
       * location gives {source=x, last_screen=x}.
       */
      private fun buildLocationSourceAttributes(
          source: String,
          location: PorterLocation?,
      ): Map<String, Any?> {
          // let returns null for a null location, and orEmpty turns that into an empty map, so the
          // plus below needs no null check.
          val locationAttributes = location?.let { it.toCommonAttributes() }.orEmpty()

          return mapOf(
              "source" to source,
              "last_screen" to source,
          ) + locationAttributes
      }

      /**
       * Does the same merge as buildLocationSourceAttributes, but from a whole Place2 and without
       * last_screen. The place's attributes come last, so they override source if the keys clash.
       */
      private fun buildSourceAttributes(
          source: String,
          place: Place2?,
      ): Map<String, Any?> {
          val placeAttributes = place?.let { it.toCommonAttributes() }.orEmpty()
          val sourceAttributes = mapOf("source" to source)
          return sourceAttributes + placeAttributes
      }

      /**
       * Builds attributes for a saved-place edit: the source, the attributes of the place before
       * the edit, and parameters_changed, which lists the fields that differ between before and
       * after.
       */
      private fun buildEditAttributes(
          source: String,
          before: Place2.FavouritePlace?,
          after: Place2.FavouritePlace?,
      ): Map<String, Any?> {
          val baseAttributes =
              mapOf(
                  "source" to source,
              ) +
                  (before?.toCommonAttributes() ?: emptyMap())

          // For example, a before place named "Home" and an after place named "Office", with every
          // other compared field equal, give ["place_name"]. If either side is null, the list is
          // empty even when the places differ.
          val parametersChanged =
              if (after == null || before == null) {
                  emptyList<String>()
              } else {
                  // Fields are compared with equals in a fixed order, so a given set of changes
                  // always produces the same list order. Fields not named here never appear in the
                  // list.
                  buildList {
                      if (before.placeName != after.placeName) add("place_name")
                      if (before.contact != after.contact) add("contact")
                      if (before.doorStepAddress != after.doorStepAddress) add("door_step_address")
                      if (before.pinCode != after.pinCode) add("pin_code")
                      if (before.location != after.location) add("location")
                      if (before.address != after.address) add("address")
                  }
              }

          // parameters_changed is added last, so it overrides any key of the same name in the
          // before place's attributes.
          return baseAttributes +
              mapOf(
                  "parameters_changed" to parametersChanged,
              )
      }
  }

  /**
   * These are the base params for every analyticsManager event here. Each method adds its own keys
   * with plus, which builds a new map and leaves this one unchanged.
   */
  val screenAttributes = mapOf("screen_name" to "location_details_screen")
    /**
     * This is computed once at construction, so all CAM events from one instance report the same
     * source.
     */
    private val locationTypeSource = locationType.toSource()

    /**
     * Unlike the other click events, source here is a two-element list made of the screen name and
     * editType, not a single string.
     */
    fun logChangeCTAClicked(editType: String) {
      recordEvent(
            UserActionEvent.ClickEvent(
                mapOf("source" to listOf("location_details_screen", editType)),
                LocationDetailsEvent.LocationDetailsChangeClicked,
            ),
      )
    }

    /**
     * This is a legacy named event: screenAttributes plus type, with no extra params.
     */
    fun logChangeCtaTap(type: String) {
        analyticsManager.recordEvent(
            eventName = "location_details_change_cta_tap",
            params = screenAttributes + mapOf("type" to type),
            extraParams = null,
            tag = TAG,
        )
    }

    fun logConfirmAndProceedTap(type: String) {
        analyticsManager.recordEvent(
            eventName = "location_details_confirm_and_proceed_tap",
            params = screenAttributes + mapOf("type" to type),
            extraParams = null,
            tag = TAG,
        )
    }

    // V2 - CAM Event
    fun logConfirmAndProceedTapV2(
        source: String,
        place: Place2,
    ) {
      // The attributes come from buildSourceAttributes, so the place's common attributes are sent
      // along with the source.
      recordEvent(
            UserActionEvent.ClickEvent(
                buildSourceAttributes(source, place),
                LocationDetailsEvent.ConfirmClicked,
            ),
      )
    }

    fun logConfirmLocationTap(type: String) {
        analyticsManager.recordEvent(
            eventName = "location_details_confirm_location_tap",
            params = screenAttributes + mapOf("type" to type),
            extraParams = null,
            tag = TAG,
        )
    }

    // V2 - CAM Event
    fun logConfirmProceedClicked(editType: EditType) {
      // The EditType is reduced to a label. This when mirrors the one in
      // logUseMyNumberToggleClicked, so both need a new branch when EditType gains a subtype.
      recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "source" to "location_details_screen",
                    "location_type" to
                        when (editType) {
                            is EditType.Pickup -> "Pickup"
                            is EditType.DropOff -> "Drop"
                            is EditType.Waypoint -> "Waypoint"
                        },
                ),
                LocationDetailsEvent.ConfirmProceedClickedEventIdentifier,
            ),
      )
    }

    fun logContactIconTap(type: String) {
        analyticsManager.recordEvent(
            eventName = "location_details_contact_icon_tap",
            params = screenAttributes + mapOf("type" to type),
            extraParams = null,
            tag = TAG,
        )
    }

    // V2
    fun logContactIconTapV2(
        source: String,
        place: Place2?,
    ) {
      // Only the place's location is used, so a null place gives just source and last_screen.
      recordEvent(
            UserActionEvent.ClickEvent(
                buildLocationSourceAttributes(source, place?.location),
                LocationDetailsEvent.ContactClicked,
            ),
      )
    }

    fun logDisabledFavTagTap(disabledFavTag: TagPlaceholder) {
        // Each placeholder maps to a fixed old_value string. The when covers both TagPlaceholder
        // values and has to be extended if another value is added.
        val oldValue =
            when (disabledFavTag) {
                TagPlaceholder.Empty -> "home"
                TagPlaceholder.Hidden -> "shop"
            }
        analyticsManager.recordEvent(
            eventName = "location_details_save_address_disabled_tag_tap",
            params = screenAttributes + mapOf("old_value" to oldValue),
            extraParams = null,
            tag = TAG,
        )
    }

    fun logDoorstepAddressChange(
        doorstepAddress: String,
        type: String,
    ) {
        // The given doorstepAddress is sent under old_value, together with type.
        analyticsManager.recordEvent(
            eventName = "location_details_doorstep_address_changed",
            params = screenAttributes + mapOf("old_value" to doorstepAddress, "type" to type),
            extraParams = null,
            tag = TAG,
        )
    }

    /**
     * The submitted doorstep address and pin code are logged as the change events of those fields.
     */
    fun logAddressDetailsSubmitted(type: String, place: Place2) {
        // A null doorstep address or pin code is logged as an empty string rather than skipped.
        // The doorstep event is always recorded before the pin code event.
        logDoorstepAddressChange(place.doorStepAddress.orEmpty(), type)
        logPinCodeChange(place.pinCode.orEmpty(), type)
    }

    fun logLocationDetailsConfirmed(type: String) {
        analyticsManager.recordEvent(
            eventName = "location_details_confirmed",
            params = screenAttributes + mapOf("type" to type),
            extraParams = null,
            tag = TAG,
        )
    }

    fun logDoorstepAddressShown(type: String) {
        analyticsManager.recordEvent(
            eventName = "location_details_doorstep_address_shown",
            params = screenAttributes + mapOf("type" to type),
            extraParams = null,
            tag = TAG,
        )
    }

    fun logDropOffLocationTap() {
        analyticsManager.recordEvent(
            eventName = "location_details_drop_off_location_tap",
            params = screenAttributes,
            extraParams = null,
            tag = TAG,
        )
    }

    fun logFavTagTap(
        isGranted: Boolean,
        favTag: Tag,
        type: String,
    ) {
        // is_granted and type are passed through as given, and old_value is the tag converted by
        // favTagValue.
        analyticsManager.recordEvent(
            eventName = "location_details_save_address_fav_tag_tap",
            params =
                screenAttributes +
                    mapOf(
                        "is_granted" to isGranted,
                        "old_value" to favTagValue(favTag),
                        "type" to type,
                    ),
            extraParams = null,
            tag = TAG,
        )
    }

    // V2 - CAM Event
    fun logLocationDetailsBottomSheetShown(
        source: String,
        place: Place2?,
    ) {
      // This is a launch impression with the fixed title "Location Details". Like
      // logContactIconTapV2, it uses only the place's location for attributes.
      recordEvent(
            ImpressionEvent.LaunchEvent(
                buildLocationSourceAttributes(source, place?.location),
                "Location Details",
                LocationDetailsEvent.LocationDetailsScreenOpened,
            ),
      )
    }

    fun logLocationTypeShown() {
        analyticsManager.recordEvent(
            eventName = "location_details_location_type_shown",
            params = screenAttributes,
            extraParams = null,
            tag = TAG,
        )
    }

    fun logOtherCrossIconTap(type: String) {
        analyticsManager.recordEvent(
            eventName = "location_details_save_address_other_cross_icon_tap",
            params = screenAttributes + mapOf("type" to type),
            extraParams = null,
            tag = TAG,
        )
    }

    fun logOtherTagPlaceNameChange(
        name: String,
        type: String,
    ) {
        // The given name is sent under old_value.
        analyticsManager.recordEvent(
            eventName = "location_details_save_address_other_place_name_change",
            params = screenAttributes + mapOf("old_value" to name, "type" to type),
            extraParams = null,
            tag = TAG,
        )
    }

    fun logPickupLocationTap() {
        analyticsManager.recordEvent(
            eventName = "location_details_pickup_location_tap",
            params = screenAttributes,
            extraParams = null,
            tag = TAG,
        )
    }

    fun logPinCodeChange(
        pinCode: String,
        type: String,
    ) {
        // The pinCode is sent under old_value. logAddressDetailsSubmitted calls this with the
        // place's pin code, or an empty string when it is null.
        analyticsManager.recordEvent(
            eventName = "location_details_pincode_changed",
            params = screenAttributes + mapOf("old_value" to pinCode, "type" to type),
            extraParams = null,
            tag = TAG,
        )
    }

    fun logSaveAddressShown(type: String) {
        analyticsManager.recordEvent(
            eventName = "location_details_save_address_section_shown",
            params = screenAttributes + mapOf("type" to type),
            extraParams = null,
            tag = TAG,
        )
    }

    // V2 - CAM Event
    fun logUseMyNumberToggleClicked(editType: EditType) {
      recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "source" to "location_details_screen",
                    "location_type" to
                        when (editType) {
                            is EditType.Pickup -> "Pickup"
                            is EditType.DropOff -> "Drop"
                            is EditType.Waypoint -> "Waypoint"
                        },
                ),
                LocationDetailsEvent.LocationDetailsUseMyNumberClickedEventIdentifier,
            ),
      )
    }

    // region V2 analytics API with nullable place

    fun recordLoadedAddress(
        source: String,
        place: Place2?,
    ) {
        // One impression is built and recorded twice, so LoadedAddress and AddressLoaded receive
        // identical attributes.
        val impressionEvent =
            ImpressionEvent.ViewShownEvent(
                buildSourceAttributes(source, place),
                LocationDetailsEvent.LoadedAddress,
            )
      recordEvent(impressionEvent)
      // The second record is a copy with eventIdentifiers replaced, and it always follows the
      // first.
      recordEvent(impressionEvent.copy(eventIdentifiers = LocationDetailsEvent.AddressLoaded))
    }

    fun recordMyNumberToggleChecked(
        source: String,
        place: Place2?,
    ) {
      // This toggle event carries only the place's location attributes plus source and
      // last_screen.
      recordEvent(
            UserActionEvent.ToggleEvent(
                buildLocationSourceAttributes(source, place?.location),
                LocationDetailsEvent.MyNumberSelected,
            ),
      )
    }

    fun recordSaveAddressSuccess(
        source: String,
        favPlace: Place2.FavouritePlace?,
    ) {
        // This is the same merge as buildSourceAttributes, but from a FavouritePlace. A null
        // favPlace gives just {source=...}.
        val attributes = mapOf("source" to source) + (favPlace?.toCommonAttributes() ?: emptyMap())
      recordEvent(
            Event2.StateEvent(
                attributes,
                "Save Address Success",
                LocationDetailsEvent.SavingAddressSucceeded,
            ),
      )
    }

    fun recordSaveNewAddressFailed(
        source: String,
        place: Place2?,
    ) {
      // This error event carries the same attributes that recordLoadedAddress would build for the
      // same source and place.
      recordEvent(
            Event2.ErrorEvent(
                buildSourceAttributes(source, place),
                "Saved New Address Failed",
                LocationDetailsEvent.SavedPlacesAddAddressFailed,
            ),
      )
    }

    fun recordSavedAddressEditFailed(
        source: String,
        before: Place2.FavouritePlace?,
        after: Place2.FavouritePlace?,
    ) {
        // Edit failure and edit success both use buildEditAttributes, so they carry the same
        // parameters_changed list and differ only in event type, title and identifier.
        val params = buildEditAttributes(source, before, after)
      recordEvent(
            Event2.ErrorEvent(
                params,
                "Saved Address Edit Failed",
                LocationDetailsEvent.SavedPlacesEditFailed,
            ),
      )
    }

    fun recordSavedAddressEditSuccess(
        source: String,
        before: Place2.FavouritePlace?,
        after: Place2.FavouritePlace?,
    ) {
        val params = buildEditAttributes(source, before, after)
      recordEvent(
            Event2.StateEvent(
                params,
                "Saved Address Edit Success",
                LocationDetailsEvent.SavedPlacesEditSucceeded,
            ),
      )
    }

    // endregion

    // region CAM events

    /**
     * CAM event: Track Change CTA tap to CAM
     */
    fun trackChangeCtaTapToCAM(location: PorterLocation) {
      // CAM events take a non-null PorterLocation and use locationTypeSource instead of a
      // caller-given source. The location attributes go last and override source if the keys
      // clash.
      recordEvent(
            UserActionEvent.ClickEvent(
                mapOf("source" to locationTypeSource) + location.toCommonAttributes(),
                LocationDetailsEvent.ChangeCTAClickedEventIdentifier,
            ),
      )
    }

    /**
     * CAM event: Track Fav Tag De-selected to CAM
     */
    fun trackFavTagDeSelectedToCAM(
        favTag: Tag,
        location: PorterLocation,
    ) {
        // nickname carries the tag value, so Tag.ShopTag gives "shop". trackFavTagSelectedToCAM
        // builds identical params; the two differ only in event identifier.
        val params =
            mapOf(
                "source" to locationTypeSource,
                "nickname" to favTagValue(favTag),
            ) +
                location.toCommonAttributes()
      recordEvent(
            UserActionEvent.ClickEvent(
                params,
                LocationDetailsEvent.FavTagDeSelectedEventIdentifier,
            ),
      )
    }

    /**
     * CAM event: Track Fav Tag Selected to CAM
     */
    fun trackFavTagSelectedToCAM(
        favTag: Tag,
        location: PorterLocation,
    ) {
        val params =
            mapOf(
                "source" to locationTypeSource,
                "nickname" to favTagValue(favTag),
            ) +
                location.toCommonAttributes()
      recordEvent(
            UserActionEvent.ClickEvent(params, LocationDetailsEvent.FavTagSelectedEventIdentifier),
      )
    }

    /**
     * CAM event: Track Other Cross Icon Tap to CAM
     */
    fun trackOtherCrossIconTapToCAM(location: PorterLocation) {
      // Same attribute shape as trackChangeCtaTapToCAM, with only the event identifier changed.
      recordEvent(
            UserActionEvent.ClickEvent(
                mapOf("source" to locationTypeSource) + location.toCommonAttributes(),
                LocationDetailsEvent.OtherCrossClickedEventIdentifier,
            ),
      )
    }

    /**
     * CAM event: Track Other Tag Place Name Change to CAM
     */
    fun trackOtherTagPlaceNameChangeToCAM(
        name: String,
        location: PorterLocation,
    ) {
        // The typed name goes under nickname_string, a different key from the nickname used by the
        // tag events, and it is sent as a state event rather than a click.
        val params =
            mapOf(
                "source" to locationTypeSource,
                "nickname_string" to name,
            ) +
                location.toCommonAttributes()
      recordEvent(
            Event2.StateEvent(
                params,
                "Nick Name Edited",
                LocationDetailsEvent.NickNameEditedEventIdentifier,
            ),
      )
    }

    // endregion
}

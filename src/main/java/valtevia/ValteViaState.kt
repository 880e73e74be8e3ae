package valtevia

/**
 * State of the GST details sheet: the GSTIN typed so far, its validation error, the sheet's UI step, the business
 * details fetched for the GSTIN and the close or edit the sheet asks its parent for.
 */
data class ValteViaState(
  val gstIN: String? = null,
  val gstINError: ValidationError? = null,
  val uiState: UiState = UiState.EditGstin,
  val shouldTriggerCloseEvent: Boolean = false,
  val shouldTriggerEditEvent: Boolean = false,
  val pageData: PageData = PageData(),
  val businessGsdInfo: BusinessGstInfo? = null,
) {

  val gstDetails: BusinessGstDetails? get() = businessGsdInfo?.gstDetails

  data class PageData(val saveGstin: Boolean = false, val createToken: String? = null)

  data class Field(val data: String, val error: ValidationError? = null)

  data class BusinessGstInfo(
    val gstin: Field? = null,
    val city: Field? = null,
    val gstDetails: BusinessGstDetails? = null,
  )

  data class BusinessGstDetails(
    val requestId: String?,
    val pollUrl: String?,
    val autoFilledAddressList: List<String>?,
    val requestCount: Int?,
    val legalName: String?,
    val tradeName: String?,
    val state: String?,
  ) {
    fun getGeocodedAddress(): String? = autoFilledAddressList?.firstOrNull()
  }

  sealed class ValidationError {
    object GstinRequired : ValidationError()
    object InvalidGstin : ValidationError()
    object FetchFailed : ValidationError()
  }

  sealed class UiState {
    object EditGstin : UiState()
    object FetchingDetails : UiState()
    object ShowDetails : UiState()
    object ConfirmClose : UiState()
    object ConfirmRemoval : UiState()
    object PollingFailed : UiState()
    object RemovalFailed : UiState()
    data class ShowPopup(
      val title: String,
      val message: String,
      val positiveCtaText: String,
      val negativeCtaText: String?,
    ) : UiState()
  }
}

/*
 * Fills a trip-detail screen from a TripDetailVM and exposes the screen's taps and rating changes
 * as flows. onFinishInflate must run first: it creates the two list adapters and starts a
 * coroutine that emits on renderFinishedFlow once three layouts have reported a height. Each
 * render call rewrites the toolbar, route list, driver and rating area, delivery-note block, fare
 * and payment breakdowns and the drareLix prompt. It skips the adapter update for routes or fares
 * that equal those from the previous call. waitTillRenderFinished lets callers suspend until the
 * layout signal arrives.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eldaren.EldaRenAdapter as EldaRenV2Adapter
import app.deliverynote.TripDetailVM
import app.dialogs.FareBreakupTable
import app.dialogs.PaymentBreakupTable
import app.dialogs.RouteAddressAdapter
import app.dialogs.TripDetailView2
import app.dismissal.EldaRenV2VM as EldaRen
import app.insets.clicks
import app.insets.setMargins
import icons.toResWithBGGrayCircle
import app.resources.Color2 as ColorIds
import app.resources.DrawableIds
import app.spans.setForegroundSpan
import app.trip5.TripDetailState.FeedbackStatus
import app.ui.binding2.TripDetailBinding
import app.ui.colors.parse
import app.ui.text.asHtmlText
import app.ui.text.heightStream
import app.ui.text.load
import app.ui.text.loadVehicleIcon
import app.ui.text.screenWidth
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility
import app.util.time.viewClicksThrottle
import app.rating2.TextVM as TextVm
import app.fare3.CompletedFareV2LineItem
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import ui.ratingbar.ratingChanges

class TripDetailView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyle: Int = 0
) : TripDetailView2(context, attrs, defStyle) {

  /**
   * Both adapters are lateinit and are only assigned in onFinishInflate, so calling render before
   * inflation finishes throws UninitializedPropertyAccessException.
   */
  private lateinit var routesAdapter: RouteAddressAdapter
  private lateinit var eldaRenV2Adapter: EldaRenV2Adapter

  /**
   * Holds the details from the previous render so routesVM can be compared and the routes adapter
   * left alone when the routes are equal.
   */
  private var lastDetailsVM: TripDetailVM.DetailsVM? = null
  /**
   * Previous fares list, compared with equals so that an equal list arriving in a later render
   * does not rebuild the fare rows.
   */
  private var lastFaresList: List<CompletedFareV2LineItem>? = null
  private val renderFinishedFlow = newMutableSharedFlow<Unit>()

  /**
   * The title, detail visibility, mail button and book-again button are always updated, while
   * everything inside the detailsVM block is left untouched when detailsVM is null.
   */
  override fun render(vm: TripDetailVM) {
    binding.toolbar.titleTxt.text = vm.title
    binding.tripDetailContent.setVisibility(vm.detailVisibility)

    val details = vm.detailsVM
    if (details != null) {
      binding.toolbar.shareBtn.visibility(details.showShareIcon)

      // When showMapPathImg is true but mapImageLink is null, the view is shown and setRideImage
      // loads nothing, so any earlier image stays.
      if (details.showMapPathImg) {
        binding.rideImageView.visibility = View.VISIBLE
        setRideImage(details.mapImageLink)
      } else {
        binding.rideImageView.visibility = View.GONE
      }

      val orderPickupFareLyt = binding.orderPickupFareLyt
      orderPickupFareLyt.pickupTimeTV.text = details.pickupTime
      orderPickupFareLyt.orderIdTV.text = details.orderId
      orderPickupFareLyt.orderFareTV.text = details.fareAmount

      // update items
      if (lastDetailsVM?.routesVM != details.routesVM) {
        routesAdapter.updateItems(details.routesVM)
      }

      val cancelledLyt = orderPickupFareLyt.cancelledLyt
      cancelledLyt.visibility(details.showCancelled)
      orderPickupFareLyt.cancelledText.text = details.cancelledText

      // Builds a spannable copy of the text and applies a black foreground span, located from
      // it.text and nameSpan; when paidBy is null the old text is kept and only hidden below.
      details.paidBy?.let {
        binding.orderPickupFareLyt.paidByTV.text =
            SpannableStringBuilder(it.text).apply {
              setForegroundSpan(context, ColorIds.black, it.text, it.nameSpan)
            }
      }

      binding.orderPickupFareLyt.paidByTV.visibility(details.paidBy != null)

      lastDetailsVM = details

      val driverRatedLyt = binding.driverRatedLyt

      details.vehicleIcon?.let { driverRatedLyt.orderVehicleIcon.loadVehicleIcon(it) }
      driverRatedLyt.driverNameText.text = details.driverName
      driverRatedLyt.vehicleDetailsText.apply {
        text = details.vehicleInfo
        setVisibility(details.showVehicleInfo)
      }
      driverRatedLyt.vehicleDetails.visibility(details.showVehicleDetails)

      val rateDriverLyt = binding.rateDriverLyt
      val labourVasVM = details.labourVasVM
      val labourVasLyt = binding.labourVasLyt
      if (labourVasVM == null) {
        labourVasLyt.root.setVisibility(false)
      } else {
        labourVasLyt.root.setVisibility(true)
        val iconRes = toResWithBGGrayCircle(labourVasVM.icon)
        labourVasLyt.labourVasIcon.setImageResource(iconRes)
        labourVasLyt.labourVasTitle.text = labourVasVM.title
        labourVasLyt.vasTitle.text = labourVasVM.vasTitle
      }
      // The rating is only written when non-null, while the bar's visibility follows isRated, so a
      // null rating with isRated true shows whatever value the bar already held.
      details.rating?.let { binding.driverRatedLyt.ratingBar.rating = it.toFloat() }
      driverRatedLyt.ratingBar.visibility(details.isRated)
      driverRatedLyt.root.visibility(details.showRatedLayout)
      rateDriverLyt.root.visibility(details.showRateLayout)
      rateDriverLyt.rateDriverText.text = details.rateDriverTxt

      val deliveryNoteStatusVM = details.deliveryNoteStatusVM
      binding.deliveryNoteLyt.root.setVisibility(deliveryNoteStatusVM != null)

      if (deliveryNoteStatusVM != null) {
        binding.deliveryNoteLyt.root.visibility = View.VISIBLE
        binding.deliveryNoteLyt.deliveryNoteTitleTxt.text = deliveryNoteStatusVM.titleTxt
        binding.deliveryNoteLyt.deliveryNoteStatusTxt.text = deliveryNoteStatusVM.status
        binding.deliveryNoteLyt.deliveryNoteStatusTxt.setTextColor(
            deliveryNoteStatusVM.statusColor.parse()
        )
        binding.deliveryNoteLyt.deliveryNoteSubtitleTitleTxt.setTextWithVisibility(
            deliveryNoteStatusVM.subTitleTxt
        )
        binding.deliveryNoteLyt.deliveryNoteDownloadText.setTextWithVisibility(
            deliveryNoteStatusVM.downloadTxt
        )

        // The underline flag is only applied when there is download text to show.
        if (deliveryNoteStatusVM.downloadTxt != null) binding.deliveryNoteLyt.deliveryNoteDownloadText.paintFlags =
            Paint.UNDERLINE_TEXT_FLAG
        binding.deliveryNoteLyt.deliveryNoteIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (deliveryNoteStatusVM.isSoftCopy) DrawableIds.ic_gray_delivery_note_with_phone else DrawableIds.ic_gray_delivery_note_without_phone
            )
        )

        // INVISIBLE rather than GONE keeps the icon's space in the layout, and both icons get new
        // top margins in this case.
        if (deliveryNoteStatusVM.hideDNIcon) {
          binding.deliveryNoteLyt.deliveryNoteIcon.setMargins(top = 10)
          binding.deliveryNoteLyt.deliveryNoteIcon2.setMargins(top = 5)
          binding.deliveryNoteLyt.deliveryNoteIcon.visibility = View.INVISIBLE
        } else {
          binding.deliveryNoteLyt.deliveryNoteIcon.visibility = View.VISIBLE
        }
        binding.deliveryNoteLyt.deliveryNoteIcon2.setVisibility(deliveryNoteStatusVM.canUsePodUi)

        // The feedback container appears only when both the title and the call-to-action text are
        // present; if either is null the whole container is hidden.
        binding.deliveryNoteLyt.feedbackContainer.setVisibility(
          deliveryNoteStatusVM.feedbackTitleTxt != null &&
              deliveryNoteStatusVM.feedbackCtaTxt != null
        )

        binding.deliveryNoteLyt.feedbackTitleTextView.setTextWithVisibility(deliveryNoteStatusVM.feedbackTitleTxt)
        binding.deliveryNoteLyt.feedbackCtaTextView.setTextWithVisibility(deliveryNoteStatusVM.feedbackCtaTxt)
      }

      maybeRenderRalvaTixDetails(details.ralvaTixItemDetailsVm)
      // The breakup container is made visible first and is hidden again at the end of this block
      // only when the EldaRen V2 path has no faresList.
      details.fareDetailsVM.let { fareDetails ->
        binding.fareDetailsTitle.text = fareDetails.fareDetailsLabel
        binding.orderFareBreakupContainer.visibility(true)
        if (fareDetails.isEldaRenV2Enabled) {
          binding.fareBreakupTableLyt.root.visibility(false)
          binding.fareDetailsV2RecyclerView.visibility(true)

          // Each fare line item becomes one FareV2ItemVM whose title and value TextVms share that
          // item's colorCode and font; each sub fare becomes a FareV2SubItemVM whose subtitle
          // TextVm is null when subTitle is null. For example, an item with two sub fares yields
          // one row holding two sub rows.
          fareDetails.fareDetails.eldaRenV2?.faresList?.apply {
            if (this != lastFaresList) {
              lastFaresList = this

              eldaRenV2Adapter.updateItems(this.map {
                EldaRen.FareV2ItemVM(
                    true,
                    TextVm(it.title, it.colorCode, it.font),
                    TextVm(it.fareDisplayValue, it.colorCode, it.font),
                    it.subFaresList.map { subItem ->
                      EldaRen.FareV2ItemVM.FareV2SubItemVM(
                          TextVm(subItem.title, subItem.colorCode, subItem.font),
                          subItem.subTitle?.let {
                            TextVm(
                                it,
                                subItem.colorCode, subItem.font
                            )
                          },
                          TextVm(subItem.fareDisplayValue, subItem.colorCode, subItem.font),
                      )
                    }
                )
              })
            }
          } ?: run {
            binding.orderFareBreakupContainer.visibility(false)
          }
        } else {
          binding.fareDetailsV2RecyclerView.visibility(false)
          binding.fareBreakupTableLyt.root.visibility(true)
          // Clearing first makes each render start from an empty table instead of keeping views
          // from an earlier call.
          binding.fareBreakupTableLyt.table.removeAllViews()
          FareBreakupTable(
              binding.fareBreakupTableLyt.table,
              fareDetails.fareDetails
          ).initTable()
        }
      }

      details.paymentDetailsVM.let { paymentDetailsVM ->
        binding.orderPaymentBreakupContainer.setVisibility(paymentDetailsVM != null)

        if (paymentDetailsVM != null) {

          binding.paymentDetailsTitle.text = paymentDetailsVM.paymentDetailsLabel
          // Same clearing step as the fare table, so repeated renders do not keep the previous
          // payment rows.
          binding.paymentBreakupTableLyt.firstTable.removeAllViews()
          PaymentBreakupTable(
              binding.paymentBreakupTableLyt.firstTable,
              paymentDetailsVM.paymentDetails
          ).initTable()
        }
      }

      details.drareLixVM.also { drareLixVM ->
        val drareLix = binding.drareLix
        drareLix.root.setVisibility(drareLixVM != null)
        if (drareLixVM != null) {
          drareLix.agreementPromptTv.text = drareLixVM.agreementPrompt
          drareLix.cancellationReasonPromptTv.text =
              drareLixVM.cancellationReasonPrompt.asHtmlText()
          drareLix.pointerIv.setVisibility(false)

          val feedbackStatus = drareLixVM.feedbackStatus
          // Only one thumb can be tinted: AGREED tints thumbs-up, DISAGREED tints thumbs-down, and
          // any other status leaves both untinted.
          val thumbsUpDrawable = if (feedbackStatus.status == FeedbackStatus.AGREED)
            DrawableIds.tinted_thumbsup
          else DrawableIds.untinted_thumbsup
          val thumbsDownDrawable = if (feedbackStatus.status == FeedbackStatus.DISAGREED)
            DrawableIds.tinted_thumbsdown
          else DrawableIds.untinted_thumbsdown

          binding.drareLix.agreeButton.setImageDrawable(
              AppCompatResources.getDrawable(context, thumbsUpDrawable)
          )
          binding.drareLix.disagreeButton.setImageDrawable(
              AppCompatResources.getDrawable(context, thumbsDownDrawable)
          )
        }
      }
    }

    // These two labels sit outside the detailsVM block, so they update even when there are no
    // details.
    binding.mailInvoiceBtn.text = vm.mailBillBtnLabel
    binding.bookAgainBtn.setTextWithVisibility(vm.bookAgainBtnLabel)
  }

  /**
   * Emits each rating change of the rate-driver bar as a Float.
   */
  override fun ratingChanges(): Flow<Float> {
    return binding.rateDriverLyt.ratingBar.ratingChanges()
  }

  /**
   * Throttled so quick repeated taps are not all passed on; share, back and the two drareLix
   * buttons are not throttled.
   */
  override fun didTapMailInvoice(): Flow<Unit> {
    return binding.mailInvoiceBtn.clicks()
        .viewClicksThrottle()
  }

  override fun didTapDownloadEDeliveryNote(): Flow<Unit> {
    return binding.deliveryNoteLyt.deliveryNoteDownloadText.clicks()
        .viewClicksThrottle()
  }

  override fun didTapShare(): Flow<Unit> {
    return binding.toolbar.shareBtn.clicks()
  }

  override fun didTapBack(): Flow<Unit> {
    return binding.toolbar.backBtn.clicks()
  }

  override fun getScreenWidth(): Int {
    return context.screenWidth()
  }

  /**
   * A null url does nothing, leaving the view's current image in place.
   */
  private fun setRideImage(url: String?) {
    url?.also {
      binding.rideImageView.load(
          it,
          DrawableIds.loading_image,
          DrawableIds.image_not_found
      )
    }
  }

  override fun didTapFeedbackCta(): Flow<Unit> {
    return binding.deliveryNoteLyt.feedbackCtaTextView.clicks()
        .viewClicksThrottle()
  }

  override fun didTapBookAgainBtn(): Flow<Unit> {
    return binding.bookAgainBtn.clicks()
        .viewClicksThrottle()
  }

  override fun didAcceptForDrareLix(): Flow<Unit> {
    return binding.drareLix.agreeButton.clicks()
  }

  override fun didRejectForDrareLix(): Flow<Unit> {
    return binding.drareLix.disagreeButton.clicks()
  }

  /**
   * Sets up both recycler views with vertical linear layouts and their adapters before any render,
   * then starts waiting for the first layout pass.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.routesRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.fareDetailsV2RecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    routesAdapter = RouteAddressAdapter(context)
    binding.routesRecyclerView.adapter = routesAdapter
    eldaRenV2Adapter = EldaRenV2Adapter(context)
    binding.fareDetailsV2RecyclerView.adapter = eldaRenV2Adapter

    launch {
      handleLayoutsDrawn()
    }
  }

  // Waits until the toolbar, trip info and bottom actions have all reported a height, then signals render completion.
  private suspend fun handleLayoutsDrawn() {
    // combine only emits once each of the three height streams has emitted at least once, and
    // first() then ends the collection after that single value.
    combine(
        binding.toolbar.root.heightStream(),
        binding.tripInfoLyt.heightStream(),
        binding.bottomActionsLyt.heightStream(),
    ) { _, _, _ -> true }.first()

    // tryEmit never suspends; whether a caller that starts waiting after this point still receives
    // the value depends on the replay setting of the flow made by newMutableSharedFlow.
    renderFinishedFlow.tryEmit(Unit)
  }

  /**
   * Suspends until renderFinishedFlow emits, then returns after taking one value.
   */
  override suspend fun waitTillRenderFinished() {
    renderFinishedFlow.asSharedFlow().first()
  }
}

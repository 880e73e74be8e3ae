/*
 * Renders a checkout screen from a CheckoutScreenState and turns taps on it into the Flows
 * declared by CheckoutEvents. render switches between a full-screen loader and the content, then
 * fills each section in order, rebuilding the add-on service rows and read-before-booking messages
 * on every call. Taps on static views are exposed straight from the binding, while taps on views
 * created or rewired during render go through private shared flows or channels. The last loaded
 * state is kept so the next render can compare fares, and paymentSummaryAdapter exists only after
 * onFinishInflate, which must come before any render that carries a payment summary.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.recycler.BaseFrameLayout
import app.bill.items.BillItemsAdapter
import androidx.core.animation.addListener
import app.booking.strings.AssistCardVM
import app.booking.strings.AssistCardVM.LoaderServiceAddedVM
import app.booking.strings.AssistCardVM.LoaderServiceNotAddedVM
import app.booking.strings.BillItemVM
import app.booking.strings.BookSectionVM
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutItemVM
import app.booking.strings.CheckoutItemVM.CashOnDeliveryVM
import app.booking.strings.CheckoutItemVM.DeliveryNoteVM
import app.booking.strings.CheckoutItemVM.PorterAssistVMV2.PorterAssistState
import app.booking.strings.CheckoutItemVM.ProofOfDeliveryVM
import app.booking.strings.CheckoutScreenState
import app.booking.strings.ConsentTextVM
import app.booking.strings.CouponState
import app.booking.strings.DeliveryTimeVM
import app.booking.strings.ZenriNixTimeVM
import app.booking.strings.EtaVM
import app.booking.strings.GstVM
import app.booking.strings.PaymentCta
import checkoutvm.PaymentModeIcon
import app.booking.strings.PorterGoldState
import app.booking.strings.RewardsState
import app.booking.strings.VasAction
import app.booking.strings.VasAction.VasService
import app.booking.strings.VehicleDetailsVM
import app.booking.strings.VisibilityState
import app.ui.binding2.AddOnServicesBinding
import app.ui.binding2.CheckoutBinding
import app.ui.binding2.CheckoutVasCommonBinding
import app.ui.binding2.CheckoutVasSingleBinding
import app.ui.binding2.DisabledPorterAssistBinding
import app.ui.binding2.EnabledPorterAssistVasBinding
import app.ui.binding2.ReadBeforeBookingMsgBinding
import app.ui.binding2.VasMultipleItemBinding
import app.badge.toBackgroundRes
import app.badge.toIconRes
import app.badge.toTitleTextColor
import app.ui.res.newMutableReplaySharedFlow
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import nullability.isNotNull
import spans.setBoldSpan
import spans.setColorSpan
import app.spans.ClickableLinkSpan
import app.util.time.viewClicksThrottle
import app.ui.text.asHtmlText
import app.insets.clicks
import app.ui.text.load
import app.ui.text.scrollStream
import app.ui.text.scrollToViewAndHighlight
import app.ui.text.setTextSizeSpan
import app.ui.text.setVisibility
import app.resources.Color2
import app.resources.Dimen
import app.resources.DrawableIds
import app.insets.clicks
import app.insets.setMargins
import app.insets.setTextWithVisibility

/**
 * A FrameLayout-based view whose binding comes from CheckoutBinding::bind through BaseFrameLayout.
 * It also implements CheckoutEvents, so the same object takes screen states in through render and
 * hands user actions out as flows.
 */
class CheckoutView(context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_VALUE) :
  BaseFrameLayout<CheckoutBinding>(context, attrs, defStyle, CheckoutBinding::bind),
  CheckoutEvents {

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_VALUE)

  override fun didTapInfoButton(): Flow<Unit> = binding.vasContainer.specialHandlingInfo.clicks().viewClicksThrottle()
  /**
   * A tap on either the whole standard option row or its radio button counts as the same
   * selection, so both click streams are merged before throttling. didSelectGroupedDeliveryOption
   * does the same for the grouped row.
   */
  override fun didSelectStandardDeliveryOption(): Flow<Unit> =
    merge(
      binding.deliveryTimeSelectionLyt.standardDeliveryOption.root.clicks(),
      binding.deliveryTimeSelectionLyt.standardDeliveryOption.selectionRadio.clicks()
    ).viewClicksThrottle()
  override fun didSelectGroupedDeliveryOption(): Flow<Unit> =
    merge(
      binding.deliveryTimeSelectionLyt.groupedDeliveryOption.root.clicks(),
      binding.deliveryTimeSelectionLyt.groupedDeliveryOption.selectionRadio.clicks()
    ).viewClicksThrottle()

  /**
   * Receives add and remove taps from the VAS rows that render builds. With replay = 1, a
   * collector that subscribes later first receives the most recent VasAction.
   */
  private val vasActionFlow: MutableSharedFlow<VasAction> = MutableSharedFlow(replay = 1)

  /**
   * Fed by useOrRemoveCoinsTV, whose click listener render reassigns for each rewards state. The
   * two coin flows are exposed through didTapApplyCoins and didTapRemoveCoins.
   */
  private val applyCoinsClickSharedFlow: MutableSharedFlow<Unit> = newMutableReplaySharedFlow()
  private val removeCoinsClickFlow: MutableSharedFlow<Unit> = newMutableReplaySharedFlow()
  /**
   * Collects add taps from three layouts: the large assist tile, the compact tile and the enabled
   * multiple-VAS assist row. onAddPorterAssistTap therefore cannot tell which of them was pressed.
   */
  private val addPorterAssistClickFlow: MutableSharedFlow<Unit> = newMutableSharedFlow()
  /**
   * This class never emits into this flow itself. It is handed to BillItemsAdapter in
   * onFinishInflate, and onAddGstTap exposes whatever the adapter sends into it.
   */
  private val addGstClickFlow: MutableSharedFlow<Unit> = newMutableSharedFlow()
  /**
   * lateinit and assigned only in onFinishInflate. If render reaches the payment summary block
   * before then, it throws UninitializedPropertyAccessException.
   */
  private lateinit var paymentSummaryAdapter: BillItemsAdapter
  /**
   * Set to true the first time the coin text-size animation starts and never reset. The animation
   * therefore plays at most once for the life of this view, even if later states keep
   * showAnimation true.
   */
  private var showAnimationOnce = false
  /**
   * Holds the last LoadedCheckoutVM passed to render, or null before the first one. A
   * LoadingCheckoutVM leaves it untouched, so the first loaded state after a loading phase is
   * compared with the one from before the loader.
   */
  private var currentState: CheckoutScreenState? = null

  /**
   * Applies a whole screen state. The title and the loader/content visibility are set for every
   * state, and everything else runs only for LoadedCheckoutVM. Most sections are rewritten from
   * their own sub-state on every call, so render can be called again and again as states change.
   */
  override fun render(vm: CheckoutScreenState) {
    binding.screenHeaderLyt.screenTitle.text = vm.screenTitle
    // For the two state types handled here, exactly one of the loader and the content is visible.
    binding.fullLoaderAnimationView.setVisibility(vm is CheckoutScreenState.LoadingCheckoutVM)
    binding.checkoutContentLyt.setVisibility(vm is CheckoutScreenState.LoadedCheckoutVM)
    when (vm) {
      is CheckoutScreenState.LoadingCheckoutVM -> Unit
      is CheckoutScreenState.LoadedCheckoutVM -> {
        // Both vehicle variants fill the same header views. They differ in the ETA, which only the
        // spot order passes, and in whether the slot box and the draft-order terms are shown.
        when (val vehicleVM = vm.vehicleVM) {
          is VehicleDetailsVM.ScheduleBookingVehicleVM -> {
            with(binding.checkoutVehicleDetailsLyt) {
              vehicleIcon.load(vehicleVM.iconUrl)
              vehicleNameText.text = vehicleVM.displayName
              viewBookingDetailsText.text = vehicleVM.viewBookingDetailsLabel
              // Scheduled bookings carry no ETA, so passing null hides both ETA text views.
              renderEta(null)
              // The highlighted message is HTML and is converted with asHtmlText. Without a
              // message the whole layout is hidden, so it never keeps stale text.
              if (vehicleVM.highlightedHtmlMsg != null) {
                highlightedMsgLayout.isVisible = true
                highlightedMsgText.text = vehicleVM.highlightedHtmlMsg?.asHtmlText()
              } else {
                highlightedMsgLayout.isVisible = false
              }
              // schedule slot box
              selectedSlotLayout.isVisible = true
              selectedSlotText.text = vehicleVM.selectedSlotText
              changeSlotButton.text = vehicleVM.changeSlotText
              // The terms block appears only when draftOrderTncMsg is set. The icon loads only
              // when draftOrderTncMsgIcon is also non-null, using ic_timer on a load error; with a
              // null icon URL, tncIcon is left as it was.
              if (vehicleVM.draftOrderTncMsg != null) {
                draftOrderTncLayout.isVisible = true
                draftOrderTncText.text = vehicleVM.draftOrderTncMsg
                vehicleVM.draftOrderTncMsgIcon?.let { url ->
                  tncIcon.load(url, errorId = DrawableIds.ic_timer)
                }
              } else {
                draftOrderTncLayout.isVisible = false
              }
            }
          }
          is VehicleDetailsVM.SpotOrderVehicleDetailsVM -> {
            with(binding.checkoutVehicleDetailsLyt) {
              vehicleIcon.load(vehicleVM.iconUrl)
              vehicleNameText.text = vehicleVM.displayName
              viewBookingDetailsText.text = vehicleVM.viewBookingDetailsLabel
              renderEta(vehicleVM.etaVM)
              if (vehicleVM.highlightedHtmlMsg != null) {
                highlightedMsgLayout.isVisible = true
                highlightedMsgText.text = vehicleVM.highlightedHtmlMsg?.asHtmlText()
              } else {
                highlightedMsgLayout.isVisible = false
              }
              // schedule slot box
              selectedSlotLayout.isVisible = false
              // Spot orders never show the draft-order terms, so the block is hidden outright,
              // which clears what a previous scheduled render showed.
              draftOrderTncLayout.isVisible = false
            }
          }
        }
        // The add-on services section. When addOnServicesVM is null, its title and container are
        // both hidden and nothing inside them is touched.
        vm.addOnServicesVM.also { addOnServices ->
          binding.vasContainer.addOnServicesTitle.setVisibility(addOnServices != null)
          binding.vasContainer.vasContainer.setVisibility(addOnServices != null)
          if (addOnServices != null) {
            binding.vasContainer.addOnServicesTitle.text = addOnServices.title
            val loader = addOnServices.loaderServiceVM
            // This overrides the visibility set two lines up. The container shows only when both
            // addOnServices and its loaderServiceVM are present, while the title stays visible
            // whenever addOnServices is.
            binding.vasContainer.vasContainer.setVisibility(loader != null)
            if (loader != null) {
              // Three loader kinds share vasContainer. Each branch shows its own tile and hides
              // the other two, so switching kinds between renders never leaves two tiles visible.
              when (loader) {
                is AssistCardVM.PorterAssistVM -> {
                  binding.vasContainer.run {
                    helperVas.root.setVisibility(false)
                    // When largeTileVM is present, the large tile is used, with heading, details
                    // and button text taken from largeTileVM. Otherwise the compact
                    // porterAssistVas tile is used, with a charge message and an icon from
                    // getLoaderServiceIcon.
                    when (loader.largeTileVM.isNotNull()) {
                      true -> {
                        porterAssistVas.root.setVisibility(false)
                        porterAssistLargeVas.root.setVisibility(true)
                        porterAssistLargeVas.run {
                          headerTv.text = loader.largeTileVM?.heading
                          titleTv.text = loader.title
                          etaTv.text = loader.largeTileVM?.details
                          addTv.text = loader.largeTileVM?.addBtnTxt
                          // Each render replaces the previous listener instead of adding one.
                          // Every tap emits Unit into addPorterAssistClickFlow.
                          addContainer.setOnClickListener {
                            addPorterAssistClickFlow.tryEmit(Unit)
                          }
                          // The bold and colour spans cover the same subtitleMsgSpan range, so the
                          // highlighted part of the subtitle is both bold and coloured.
                          val subtitleMsgSpannable = SpannableStringBuilder(loader.subtitle)
                          subtitleMsgSpannable.setBoldSpan(loader.subtitleMsgSpan)
                          subtitleMsgSpannable.setColorSpan(loader.subtitleMsgSpan, loader.subtitleMsgSpanColor)
                          subtitleTv.text = subtitleMsgSpannable
                        }
                      }
                      false -> {
                        porterAssistLargeVas.root.setVisibility(false)
                        porterAssistVas.root.setVisibility(true)
                        porterAssistVas.run {
                          iconIv.setImageResource(getLoaderServiceIcon(loader))
                          titleTv.text = loader.title

                          val serviceChargeMsgSpannable = SpannableStringBuilder(loader.serviceChargeMsg)
                          serviceChargeMsgSpannable.setBoldSpan(loader.serviceChargeMsgSpan)
                          serviceChargeMsgSpannable.setColorSpan(loader.serviceChargeMsgSpan, loader.serviceChargeMsgSpanColor)
                          serviceChargeTv.text = serviceChargeMsgSpannable

                          val subtitleMsgSpannable = SpannableStringBuilder(loader.subtitle)
                          subtitleMsgSpannable.setBoldSpan(loader.subtitleMsgSpan)
                          subtitleMsgSpannable.setColorSpan(loader.subtitleMsgSpan, loader.subtitleMsgSpanColor)
                          subtitleTv.text = subtitleMsgSpannable

                          addTv.text = loader.actionCtaLabel
                          addTv.setOnClickListener {
                            addPorterAssistClickFlow.tryEmit(Unit)
                          }
                        }
                      }
                    }
                  }
                }
                is LoaderServiceAddedVM, is LoaderServiceNotAddedVM -> {
                  binding.vasContainer.run {
                    porterAssistVas.root.setVisibility(false)
                    porterAssistLargeVas.root.setVisibility(false)
                    helperVas.root.setVisibility(true)
                    with(helperVas) {
                      helperVasIconIV.setImageResource(getLoaderServiceIcon(loader))
                      helperVasTitleTV.text = loader.title
                      helperVasSubtitleTV.text = loader.subtitle
                      // Both loader states get bold text, but only an added service gets the
                      // colour span. A not-added charge keeps the text view's own colour.
                      val serviceChargeMsgSpannable = SpannableStringBuilder(loader.serviceChargeMsg)
                      serviceChargeMsgSpannable.setBoldSpan(loader.serviceChargeMsgSpan)
                      if (loader is LoaderServiceAddedVM) {
                        serviceChargeMsgSpannable.setColorSpan(loader.serviceChargeMsgSpan, loader.serviceChargeMsgSpanColor)
                      }
                      helperVasChargeTV.text = serviceChargeMsgSpannable

                      // The add and remove buttons are mutually exclusive by state and show the
                      // same actionCtaLabel. Their taps reach onAddLoaderServiceTap and
                      // onRemoveLoaderServiceTap.
                      helperVasAddTV.setVisibility(loader is LoaderServiceNotAddedVM)
                      helperVasAddTV.text = loader.actionCtaLabel
                      helperVasRemoveTV.setVisibility(loader is LoaderServiceAddedVM)
                      helperVasRemoveTV.text = loader.actionCtaLabel
                    }
                  }
                }
              }
            }
            // Items go into multipleVasServicesLayout when isMultipleVasFeatureEnabled is true,
            // and into vasServicesLayout otherwise.
            val vasItemVMListToRender = addOnServices.vasServiceVmList
            val multipleVasFeatureEnabled = addOnServices.isMultipleVasFeatureEnabled
            binding.vasContainer.run {
              // At most one of the two layouts is visible, and both are emptied on every render so
              // rows never pile up across calls. An empty list hides both; a two-item list with
              // the flag off shows only vasServicesLayout.
              vasServicesLayout.setVisibility(vasItemVMListToRender.isNotEmpty() && multipleVasFeatureEnabled.not())
              vasServicesLayout.removeAllViews()
              multipleVasServicesLayout.setVisibility(vasItemVMListToRender.isNotEmpty() && multipleVasFeatureEnabled)
              multipleVasServicesLayout.removeAllViews()
            }
            if (vasItemVMListToRender.isNotEmpty()) {
              if (multipleVasFeatureEnabled) {
                binding.vasContainer.run {
                  // Builds one row per item, in list order. PorterAssistVMV2 items get an enabled
                  // or a disabled layout, and every other item gets CheckoutVasCommonBinding.
                  vasItemVMListToRender.forEach { viewModel ->
                    val isPorterAssistVM = viewModel is CheckoutItemVM.PorterAssistVMV2
                    // The binding is chosen by item type, and for assist items by ENABLED state.
                    // It is inflated unattached (false) and added to multipleVasServicesLayout at the end
                    // of the loop.
                    val renderBinding: ViewBinding = if (isPorterAssistVM) {
                      (viewModel as CheckoutItemVM.PorterAssistVMV2).run {
                        if (this.porterAssistState == PorterAssistState.ENABLED) {
                          EnabledPorterAssistVasBinding.inflate(
                            LayoutInflater.from(context),
                            multipleVasServicesLayout,
                            false
                          )
                        } else {
                          DisabledPorterAssistBinding.inflate(
                            LayoutInflater.from(context),
                            multipleVasServicesLayout,
                            false
                          )
                        }
                      }
                    } else {
                      CheckoutVasCommonBinding.inflate(
                        LayoutInflater.from(context),
                        multipleVasServicesLayout,
                        false
                      )
                    }

                    // The casts below depend on this second check matching the inflate choice
                    // above. It does, because both use isPorterAssistVM and the same ENABLED test.
                    // Changing one condition without the other causes a ClassCastException.
                    when (isPorterAssistVM) {
                      true -> {
                        val porterAssistVM = viewModel as CheckoutItemVM.PorterAssistVMV2
                        if (porterAssistVM.porterAssistState == PorterAssistState.ENABLED) {
                          (renderBinding as EnabledPorterAssistVasBinding).run {
                            titleTv.text = porterAssistVM.title

                            // Converts textSize to pixels using the screen density, then
                            // truncates. For example, 12 at density 2.625 gives 31.5, stored as
                            // 31. That size applies only to the serviceChargeMsgSpan range of the
                            // charge text.
                            val sizeInPx = (porterAssistVM.textSize * context.resources.displayMetrics.density).toInt()
                            val serviceChargeMsgSpannable =
                              SpannableStringBuilder(porterAssistVM.serviceChargeMsg)
                            serviceChargeMsgSpannable.setBoldSpan(porterAssistVM.serviceChargeMsgSpan)
                            serviceChargeMsgSpannable.setColorSpan(
                              porterAssistVM.serviceChargeMsgSpan,
                              porterAssistVM.serviceChargeMsgSpanColor
                            )
                            serviceChargeMsgSpannable.setTextSizeSpan(
                              porterAssistVM.serviceChargeMsgSpan,
                              sizeInPx
                            )

                            chargeTv.text = serviceChargeMsgSpannable

                            addTv.setTextWithVisibility(porterAssistVM.addBtnTxt)
                            addTv.setOnClickListener {
                              addPorterAssistClickFlow.tryEmit(Unit)
                            }
                          }
                        } else {
                          (renderBinding as DisabledPorterAssistBinding).run {
                            vasTitleTv.text = porterAssistVM.title

                            val sizeInPx = (porterAssistVM.textSize * context.resources.displayMetrics.density).toInt()
                            val serviceChargeMsgSpannable =
                              SpannableStringBuilder(porterAssistVM.serviceChargeMsg)
                            serviceChargeMsgSpannable.setBoldSpan(porterAssistVM.serviceChargeMsgSpan)
                            serviceChargeMsgSpannable.setColorSpan(
                              porterAssistVM.serviceChargeMsgSpan,
                              porterAssistVM.serviceChargeMsgSpanColor
                            )
                            serviceChargeMsgSpannable.setTextSizeSpan(
                              porterAssistVM.serviceChargeMsgSpan,
                              sizeInPx
                            )

                            vasChargeTv.text = serviceChargeMsgSpannable

                            // The disabled row gets no click listener, so its add label and
                            // disabledReasonText are for display only.
                            vasAddTv.setTextWithVisibility(porterAssistVM.addBtnTxt)
                            disableReasonTv.setTextWithVisibility(porterAssistVM.disabledReasonText)
                          }
                        }
                      }
                      else -> {
                        (renderBinding as CheckoutVasCommonBinding).run {
                          // Uses the emphasized icons, so proof of delivery gets the v2 drawable.
                          // A null result leaves the icon view with its layout default.
                          getVasIconRes(
                            viewModel.icon,
                            emphasize = true
                          )?.let {
                            vasServiceIconIv.setImageResource(it)
                          }
                          tvVasTitle.text = viewModel.title
                          tvFree.setTextWithVisibility(viewModel.freeTxt)
                          btnVasAdd.setTextWithVisibility(viewModel.addBtnTxt)
                          btnVasRemove.setTextWithVisibility(viewModel.removeBtnTxt)
                          tvVasSubtitle.setTextWithVisibility(viewModel.subTitle)
                          // Type-specific extras. OR-ing Paint.STRIKE_THRU_TEXT_FLAG into
                          // paintFlags adds strike-through while keeping the other paint flags.
                          // The PorterAssistVMV2 branch is empty and never reached, because assist
                          // items never get this binding.
                          when (viewModel) {
                            is CashOnDeliveryVM -> with(viewModel) {
                              tvServiceCharge.setTextWithVisibility(amountWithCurrency)
                              tvServiceCharge.paintFlags = tvServiceCharge.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                              // Details appear only when both the text and its span range are
                              // present. Otherwise vasServiceDetail keeps its layout default, since the
                              // binding is freshly inflated on every render.
                              val detailsText = if (codDetails != null && codDetailsSpan != null) {
                                SpannableStringBuilder(codDetails).also { spannableString ->
                                  spannableString.setBoldSpan(codDetailsSpan)
                                }
                              } else {
                                null
                              }
                              detailsText?.let {
                                vasServiceDetail.visibility = View.VISIBLE
                                vasServiceDetail.text = it
                              }
                            }
                            is DeliveryNoteVM -> with(viewModel) {
                              tvServiceCharge.setTextWithVisibility(amountWithCurrency)
                              tvServiceCharge.paintFlags = tvServiceCharge.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            }
                            is ProofOfDeliveryVM -> with(viewModel) {
                              tvServiceCharge.setTextWithVisibility(amountWithCurrency)
                              tvServiceCharge.paintFlags = tvServiceCharge.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                              tvAgree.setTextWithVisibility(consentMessage)
                            }
                            is CheckoutItemVM.PorterAssistVMV2 -> {}
                          }
                          // Each add or remove tap emits a VasAction carrying the row's VasService
                          // into vasActionFlow, which onVasServicesTap exposes.
                          when (viewModel) {
                            is CashOnDeliveryVM -> {
                              btnVasAdd.setOnClickListener {
                                vasActionFlow.tryEmit(VasAction.AddVas(VasService.COD))
                              }
                              btnVasRemove.setOnClickListener {
                                vasActionFlow.tryEmit(VasAction.RemoveVas(VasService.COD))
                              }
                            }
                            is DeliveryNoteVM -> {
                              btnVasAdd.setOnClickListener {
                                vasActionFlow.tryEmit(VasAction.AddVas(VasService.POD))
                              }
                              btnVasRemove.setOnClickListener {
                                vasActionFlow.tryEmit(VasAction.RemoveVas(VasService.POD))
                              }
                            }
                            is ProofOfDeliveryVM -> {
                              btnVasAdd.setOnClickListener {
                                vasActionFlow.tryEmit(
                                  VasAction.AddVas(VasService.POD)
                                )
                              }
                              btnVasRemove.setOnClickListener {
                                vasActionFlow.tryEmit(
                                  VasAction.RemoveVas(VasService.POD)
                                )
                              }
                            }
                            is CheckoutItemVM.PorterAssistVMV2 -> {}
                          }
                        }
                      }
                    }
                    multipleVasServicesLayout.addView(renderBinding.root)
                  }
                }
              } else {
                // With the multiple-VAS flag off, two or more items each get a
                // VasMultipleItemBinding card, while a single item gets the larger
                // CheckoutVasSingleBinding layout.
                if (vasItemVMListToRender.size > 1) {
                  vasItemVMListToRender.forEachIndexed { index, viewModel ->
                    val itemBinding = VasMultipleItemBinding.inflate(
                      LayoutInflater.from(context),
                      binding.vasContainer.vasServicesLayout,
                      false
                    )
                    // Margins depend on position. The first card gets global_dimen_16_dp on the
                    // left and global_dimen_8_dp on the right, the last gets global_dimen_16_dp on
                    // the right, and any middle card gets global_dimen_8_dp on the right. With
                    // three items: item 0 is 16 left and 8 right, item 1 is 8 right, item 2 is 16
                    // right. This branch needs at least two items, so the first card is never also
                    // the last.
                    if (index == 0) {
                      itemBinding.root.setMargins(
                        left = itemBinding.root.context.resources.getDimensionPixelSize(Dimen.global_dimen_16_dp),
                        right = itemBinding.root.context.resources.getDimensionPixelSize(Dimen.global_dimen_8_dp)
                      )
                    } else if (index == vasItemVMListToRender.lastIndex) {
                      itemBinding.root.setMargins(right = itemBinding.root.context.resources.getDimensionPixelSize(Dimen.global_dimen_16_dp))
                    } else if (index != vasItemVMListToRender.lastIndex) {
                      itemBinding.root.setMargins(right = itemBinding.root.context.resources.getDimensionPixelSize(Dimen.global_dimen_8_dp))
                    }
                    getVasIconRes(
                      viewModel.icon,
                      emphasize = false
                    )?.let {
                      itemBinding.vasServiceIcon.setImageResource(it)
                    }
                    itemBinding.apply {
                      tvVasTitle.text = viewModel.title
                      tvFree.setTextWithVisibility(viewModel.freeTxt)
                      btnVasAdd.setTextWithVisibility(viewModel.addBtnTxt)
                      btnVasRemove.setTextWithVisibility(viewModel.removeBtnTxt)
                      // The free badge group shows only when freeTxt is present. The amount group
                      // below is filled only for cash on delivery.
                      freeViewGroup.setVisibility(viewModel.freeTxt != null)
                      when (viewModel) {
                        is CashOnDeliveryVM -> {
                          amountViewGroup.setVisibility(viewModel.amountWithCurrency != null)
                          tvAmount.text = viewModel.amountLabel
                          tvAmountValue.text = viewModel.amountWithCurrency
                        }
                        else -> {
                          // nothing to handle here
                        }
                      }
                      // Besides the add and remove buttons, a tap anywhere on the card emits
                      // AddVas for that service. Proof of delivery and assist items get no
                      // listeners in this layout.
                      when (viewModel) {
                        is CashOnDeliveryVM -> {
                          btnVasAdd.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.AddVas(VasService.COD))
                          }
                          btnVasRemove.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.RemoveVas(VasService.COD))
                          }
                          root.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.AddVas(VasService.COD))
                          }
                        }
                        is DeliveryNoteVM -> {
                          btnVasAdd.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.AddVas(VasService.POD))
                          }
                          btnVasRemove.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.RemoveVas(VasService.POD))
                          }
                          root.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.AddVas(VasService.POD))
                          }
                        }
                        is ProofOfDeliveryVM -> {}
                        is CheckoutItemVM.PorterAssistVMV2 -> {}
                      }
                    }
                    binding.vasContainer.vasServicesLayout.addView(itemBinding.root)
                  }
                } else {
                  // The list here holds exactly one item, so first() cannot throw.
                  val viewModel: CheckoutItemVM = vasItemVMListToRender.first()
                  binding.vasContainer.run {
                    // Inflated with attachToParent true, so it is already in vasServicesLayout
                    // and needs no addView.
                    val singleVasBinding: CheckoutVasSingleBinding = CheckoutVasSingleBinding.inflate(
                      LayoutInflater.from(context),
                      this.vasServicesLayout,
                      true
                    )
                    // This is the same mapping as getVasIconRes with emphasize false. Any other
                    // icon leaves vasServiceIcon with its layout default.
                    val iconRes = when (viewModel.icon) {
                      PaymentCta.Document.DeliveryNote -> DrawableIds.ic_vas_delivery_note_small
                      PaymentCta.Cod -> DrawableIds.ic_vas_cod_small
                      PaymentCta.Document.SoftCopy -> DrawableIds.ic_vas_soft_copy_small
                      PaymentCta.Document.HardCopy -> DrawableIds.ic_vas_hard_copy_small
                      PaymentCta.ProofOfDelivery -> DrawableIds.ic_vas_proof_of_delivery_small
                      else -> null
                    }
                    iconRes?.let {
                      singleVasBinding.vasServiceIcon.setImageResource(it)
                    }
                    singleVasBinding.apply {
                      tvVasTitle.text = viewModel.title
                      tvVasSubtitle.setTextWithVisibility(viewModel.subTitle)
                      tvFree.setTextWithVisibility(viewModel.freeTxt)
                      // Proof of delivery uses the V2 buttons set further down, so its regular add
                      // and remove buttons are not filled here.
                      if (viewModel !is ProofOfDeliveryVM) {
                        btnVasAdd.setTextWithVisibility(viewModel.addBtnTxt)
                        btnVasRemove.setTextWithVisibility(viewModel.removeBtnTxt)
                      }
                      freeViewGroup.setVisibility(viewModel.freeTxt != null)
                      when (viewModel) {
                        is CashOnDeliveryVM -> {
                          amountViewGroup.setVisibility(viewModel.amountWithCurrency != null)
                          tvAmount.text = viewModel.amountLabel
                          tvAmountValue.text = viewModel.amountWithCurrency
                        }
                        else -> {
                          // nothing to handle here
                        }
                      }
                      // Proof of delivery reshapes the single card: no elevation, the free group
                      // forced visible, a struck-through amount, the free icon and forward arrow
                      // hidden, and the separator indented.
                      if (viewModel is ProofOfDeliveryVM) {
                        // proof of delivery details
                        vasCard.cardElevation = 0f
                        with(viewModel) {
                          freeViewGroup.setVisibility(true)
                          tvAmountValueForPod.setTextWithVisibility(amountWithCurrency)
                          tvAmountValueForPod.paintFlags = tvAmountValueForPod.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                          ivFreeVas.setVisibility(false)
                          // The margin is changed on the existing params, which are then assigned
                          // back. Assigning layoutParams is what makes the view request a new
                          // layout with the new margin.
                          val separatorParams = vasSeparator.layoutParams as ViewGroup.MarginLayoutParams
                          separatorParams.marginStart =
                            context.resources.getDimensionPixelSize(Dimen.global_dimen_16_dp)
                          vasSeparator.layoutParams = separatorParams
                          btnVasAddV2.setTextWithVisibility(addBtnTxt)
                          btnVasRemoveV2.setTextWithVisibility(removeBtnTxt)
                          newLottieView.setVisibility(showNewTag)
                          tvAgree.setTextWithVisibility(consentMessage)
                          ivForwardArrow.setVisibility(false)
                        }
                      }
                      // For cash on delivery and delivery note, card taps match the multiple-item
                      // layout. Proof of delivery wires only its V2 buttons, so a tap on its card
                      // body does nothing.
                      when (viewModel) {
                        is CashOnDeliveryVM -> {
                          btnVasAdd.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.AddVas(VasService.COD))
                          }
                          btnVasRemove.setOnClickListener {
                            vasActionFlow.tryEmit(
                              VasAction.RemoveVas(VasService.COD)
                            )
                          }
                          root.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.AddVas(VasService.COD))
                          }
                        }
                        is DeliveryNoteVM -> {
                          btnVasAdd.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.AddVas(VasService.POD))
                          }
                          btnVasRemove.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.RemoveVas(VasService.POD))
                          }
                          root.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.AddVas(VasService.POD))
                          }
                        }
                        is ProofOfDeliveryVM -> {
                          btnVasAddV2.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.AddVas(VasService.POD))
                          }
                          btnVasRemoveV2.setOnClickListener {
                            vasActionFlow.tryEmit(VasAction.RemoveVas(VasService.POD))
                          }
                        }
                        is CheckoutItemVM.PorterAssistVMV2 -> {}
                      }
                    }
                  }
                }
              }
            }
          }
        }

        // The offers section: coupon, gold membership and rewards, all read from
        // offerAndDiscountsVM.
        vm.offerAndDiscountsVM.run {
          // render header
          binding.offersContainer.couponsSectionTitleTV.text = title
          // coupons
          couponsVM.let { couponState ->
            binding.offersContainer.couponsContainer.run {
              // Matching the two CouponState types, exactly one of the apply prompt and the
              // applied-coupon block is visible. The applied title is HTML and goes through
              // asHtmlText.
              applyCouponTitle.setVisibility(couponState is CouponState.CouponNotAppliedVM)
              couponContainer.setVisibility(couponState is CouponState.CouponAppliedVM)
              when (couponState) {
                is CouponState.CouponAppliedVM -> {
                  binding.offersContainer.couponsContainer.run {
                    appliedCouponTitle.text = couponState.titleHtml.asHtmlText()
                    couponAppliedText.text = couponState.subtitle
                    removeCouponText.text = couponState.removeCtaLabel
                  }
                }
                is CouponState.CouponNotAppliedVM -> {
                  applyCouponTitle.text = couponState.title
                }
              }
            }
          }
          // porter gold
          porterGoldVM.also {
            // A null gold state hides the whole porterRaldaVel block. Otherwise exactly one of its
            // three sub-layouts is visible, chosen by the PorterGoldState type, and only that one
            // gets text.
            binding.offersContainer.porterRaldaVel.root.setVisibility(it != null)
            it?.let { goldState ->
              binding.offersContainer.porterRaldaVel.run {
                goldNotSubscribed.root.setVisibility(
                  goldState is PorterGoldState.NotSubscribedState
                )
                goldSubscriptionUnlocked.root.setVisibility(
                  goldState is PorterGoldState.SubscriptionUnlockedState
                )
                goldBenefitsUnlocked.root.setVisibility(
                  goldState is PorterGoldState.BenefitsUnlockedState
                )

                when (goldState) {
                  is PorterGoldState.BenefitsUnlockedState -> {
                    goldBenefitsUnlocked.run {
                      tvBenefitsUnlockedTitle.text = goldState.title
                      tvBenefitsUnlockedSubtitle.text = goldState.subtitle
                      tvBenefitsUnlockedDiscountAmount.text = goldState.discountAmount
                    }
                  }
                  is PorterGoldState.NotSubscribedState -> {
                    goldNotSubscribed.run {
                      notSubscribedOfferDetailsText.text = goldState.title
                      joinGoldText.text = goldState.joinCtaLabel
                    }
                  }
                  is PorterGoldState.SubscriptionUnlockedState -> {
                    goldSubscriptionUnlocked.run {
                      tvPorterGoldBenefitsUnlockedTitle.text = goldState.title
                      tvPorterGoldBenefitsUnlockedSubTitle.text = goldState.subtitle
                      removeGoldTV.text = goldState.removeCtaLabel
                    }
                  }
                }
              }
            }
          }

          // rewards
          rewardsVM.also { it ->
            binding.offersContainer.rewardsContainer.root.setVisibility(it != null)
            it?.let { rewardState ->
              binding.offersContainer.rewardsContainer.run {
                // AppliedRewardsBase covers both the applied and the not-applied state and uses
                // the eligibleRewards layout. IneligibleRewardsState uses ineligibleRewards.
                eligibleRewards.root.setVisibility(
                  rewardState is RewardsState.AppliedRewardsBase
                )
                ineligibleRewards.root.setVisibility(
                  rewardState is RewardsState.IneligibleRewardsState
                )

                when (rewardState) {
                  is RewardsState.AppliedRewardsBase -> {
                    when (rewardState) {
                      is RewardsState.AppliedRewardsBase.RewardsAppliedState -> {
                        binding.offersContainer.rewardsContainer.eligibleRewards.run {
                          useTxt.isVisible = false
                          coinAmountTxt.text =
                            rewardState.coinAmountTxt
                          descriptionTxt.text =
                            rewardState.descriptionTxt
                          useOrRemoveCoinsTV.text =
                            rewardState.removeCoinsTxt
                          rewardsCoinAnim.isVisible = true
                          rewardsIV.isVisible = false
                          // rewardsCoinAnim replays on every render whose state has showAnimation.
                          // The text-size animation below is limited by showAnimationOnce instead.
                          if (rewardState.showAnimation) {
                            rewardsCoinAnim.playAnimation()
                          }
                          useOrRemoveCoinsTV.setOnClickListener {
                            removeCoinsClickFlow.tryEmit(Unit)
                          }
                          val coinAmountTextView = binding.offersContainer.rewardsContainer.eligibleRewards.coinAmountTxt
                          // Animates coinAmountTxt's textSize property from 14 to 18 over 500 ms
                          // through TextView.setTextSize, which takes scaled pixels. The end
                          // listener sets it back to 14. A new animator is built on every
                          // applied-rewards render but is started at most once.
                          val animator = ObjectAnimator.ofFloat(
                            coinAmountTextView,
                            "textSize",
                            14f,
                            18f
                          )
                          animator.duration = 500
                          animator.addListener(
                            onEnd = {
                              coinAmountTextView.textSize = 14f
                            }
                          )
                          if (rewardState.showAnimation && !showAnimationOnce) {
                            showAnimationOnce = true
                            animator.start()
                          }
                        }
                      }
                      is RewardsState.AppliedRewardsBase.RewardsNotAppliedState -> {
                        binding.offersContainer.rewardsContainer.eligibleRewards.run {
                          useTxt.setTextWithVisibility(rewardState.useTxt)
                          coinAmountTxt.text = rewardState.coinAmountTxt
                          descriptionTxt.text = rewardState.descriptionTxt
                          useOrRemoveCoinsTV.text =
                            rewardState.useCoinsTxt
                          rewardsCoinAnim.visibility = View.GONE
                          rewardsIV.isVisible = true
                          // Replaces the remove listener an earlier applied state may have set, so
                          // the same label now emits into applyCoinsClickSharedFlow.
                          useOrRemoveCoinsTV.setOnClickListener {
                            applyCoinsClickSharedFlow.tryEmit(Unit)
                          }
                          // Resets the bottom bar to the static amount. renderBottomBar runs later
                          // in the same render and has the final say over that area.
                          showAmountPayable()
                        }
                      }
                    }
                  }
                  is RewardsState.IneligibleRewardsState -> {
                    binding.offersContainer.rewardsContainer.ineligibleRewards.run {
                      ineligibleRewardsText.text = rewardState.minimumEligibleCoins
                      useCoinsText.text = rewardState.useCoinsTxt
                    }
                  }
                }
              }
              // Every rewards state has earnableCoins, so this row is handled after the
              // type-specific part, whichever state arrived.
              rewardState.earnableCoins.also { coins ->
                binding.offersContainer.rewardsContainer.earnableCoinsContainer.setVisibility(coins != null)
                coins?.let {
                  binding.offersContainer.rewardsContainer.earnableCoinsTV.text = it
                }
              }
            }
          }
        }

        // render payment summary
        vm.paymentSummaryVM.also { paymentSummaryVM ->
          binding.offersContainer.paymentSummaryTitleTV.setTextWithVisibility(paymentSummaryVM?.title)
          binding.offersContainer.paymentSummaryContainer.run {
            root.setVisibility(paymentSummaryVM != null)
            // The table is cleared before the adapter writes the new bill items, so repeated
            // renders do not append rows. This is the step that needs paymentSummaryAdapter from
            // onFinishInflate.
            paymentSummaryVM?.let {
              paymentSummaryTable.removeAllViews()
              paymentSummaryAdapter.updateBillItemVMLists(paymentSummaryTable, it.billItemVMs)
            }
          }
        }

        // render gst
        vm.gstDetailsVM.also { gstState ->
          binding.offersContainer.gstDetailsLL.setVisibility(gstState != null)
          // Each GST variant shows its own layout and hides the other. For a null state, only the
          // outer gstDetailsLL is hidden, and the inner layouts keep what the last non-null render
          // left.
          when (gstState) {
            is GstVM.GstAvailableVM ->
              binding.offersContainer.gstDetailsContainer.run {
                gstAvailableLyt.isVisible = true
                gstNotAvailableLyt.isVisible = false
                gstCompanyNameTv.setTextWithVisibility(gstState.companyName)
                gstInEditBtnTxt.text = gstState.editTxt
                gstInTV.text = gstState.gstIn
              }
            is GstVM.GstNotAvailableVM ->
              binding.offersContainer.gstDetailsContainer.run {
                gstNotAvailableLyt.isVisible = true
                gstAvailableLyt.isVisible = false
                gstTitleTv.text = gstState.title
                gstSubtitleTv.text = gstState.subtitle
                gstAddBtnTxt.text = gstState.addGstBtnTxt
              }
            null -> Unit
          }
        }

        // gst ticker
        val gstTickerTitle = vm.gstTickerTitle
        // The ticker and its icon appear together only when gstTickerTitle is non-null. Taps on
        // its close icon are exposed by onRemoveGSTTickerTap.
        binding.checkoutBottomSectionLyt.gstTicker.root.setVisibility(gstTickerTitle != null)
        binding.checkoutBottomSectionLyt.gstTickerIcon.setVisibility(gstTickerTitle != null)
        if (gstTickerTitle != null) {
          binding.checkoutBottomSectionLyt.gstTicker.gstText.text = gstTickerTitle
        }

        // goods type
        vm.goodsTypeVM.also { goodsTypeState ->
          binding.offersContainer.goodsTypeContainer.root.setVisibility(goodsTypeState != null)
          goodsTypeState?.let {
            binding.offersContainer.goodsTypeContainer.run {
              goodsTypeTitle.text = it.title
              goodsTypeText.text = it.subtitle
              changeGoodsTypeText.text = it.changeCtaLabel
            }
          }
        }

        // read-before-booking
        vm.readBeforeBookingVM.also { readBeforeBookingState ->
          binding.offersContainer.readBeforeBookingTV.text = readBeforeBookingState.title
          // Messages are rebuilt from scratch on each render. Each one is inflated with a null
          // parent, so the root's layout_ attributes from its XML are not applied, and addView
          // gives it the container's default layout params.
          val messages = readBeforeBookingState.messages
          with(binding.offersContainer.checkoutReadBeforeBookingSection) {
            readBeforeBookingLayout.removeAllViews()
            messages.forEach { message ->
              val readBeforeBookingmsgBinding = ReadBeforeBookingMsgBinding.inflate(
                LayoutInflater.from(context),
                null, false
              )
              readBeforeBookingmsgBinding.readBeforeBookingMsgTV.text = message
              readBeforeBookingLayout.addView(readBeforeBookingmsgBinding.root)
            }
          }
        }

        // Must run before currentState is updated at the end of this block. renderBottomBar reads
        // the previous state through getPreviousAmountPayable to tell whether the fare changed.
        renderBottomBar(vm.bottomVM)

        // render driver assignment time
        renderZenriNixTime(vm.zenriNixTimeVM)

        // render delivery time
        renderDeliveryTime(vm.deliveryTimeVM)

        // render consent text
        renderConsentText(vm.consentTextVM)

        renderSpecialHandling(vm.specialHandlingVM)

        // Stored last so that every step above still sees the previous loaded state.
        currentState = vm
      }
    }
  }

  /**
   * The when is an expression with no else, so a new AssistCardVM subtype or AssistIcon value will
   * not compile until it is mapped here. An added loader takes its icon from AssistIcon; a
   * not-added loader always gets ic_helper_vas.
   */
  private fun getLoaderServiceIcon(assistCardVM: AssistCardVM): Int {
    return when (assistCardVM) {
      is LoaderServiceAddedVM -> {
        when (assistCardVM.icon) {
          AssistCardVM.AssistIcon.Helper -> DrawableIds.ic_helper_vas
          AssistCardVM.AssistIcon.HelperPlusLabour -> DrawableIds.ic_helper_plus_labour_v2
        }
      }
      is LoaderServiceNotAddedVM -> DrawableIds.ic_helper_vas
      is AssistCardVM.PorterAssistVM -> DrawableIds.ic_load_assist_vas
    }
  }

  // The emphasized variant only differs for proof of delivery
  private fun getVasIconRes(icon: PaymentCta, emphasize: Boolean): Int? {
    // Icons outside these five values give null. Callers then skip setImageResource, so the image
    // view keeps its layout default.
    return when (icon) {
      PaymentCta.Cod -> DrawableIds.ic_vas_cod_small
      PaymentCta.Document.DeliveryNote -> DrawableIds.ic_vas_delivery_note_small
      PaymentCta.Document.HardCopy -> DrawableIds.ic_vas_hard_copy_small
      PaymentCta.Document.SoftCopy -> DrawableIds.ic_vas_soft_copy_small
      PaymentCta.ProofOfDelivery ->
        if (emphasize) DrawableIds.ic_vas_proof_of_delivery_small_v2 else DrawableIds.ic_vas_proof_of_delivery_small
      else -> null
    }
  }

  /**
   * Returns without doing anything when there is no previous amount. Otherwise it passes the
   * previous fare, the new fare and textView to countdownText.startCountdown.
   */
  private fun startCountDownAnimation(previousAmountPayable: Int?, finalFare: Int, textView: TextView) {
    if (previousAmountPayable == null) return
    binding.checkoutBottomSectionLyt.countdownText.startCountdown(previousAmountPayable, finalFare, 6, 16f, 24f, true, textView)
  }

  /**
   * Reads finalFare from the state stored by the previous render. Returns null when there was no
   * earlier loaded state, or when the earlier bottom bar was not a BookVM, for example a
   * PaymentModeAbsentVM.
   */
  private fun getPreviousAmountPayable() =
    ((currentState as? CheckoutScreenState.LoadedCheckoutVM)?.bottomVM as? BookSectionVM.BookVM)?.finalFare

  /**
   * Taps on the terms range of the consent text arrive here. trySend on the rendezvous channel
   * below delivers only while a collector of didTapTermsOfService is waiting, and otherwise drops
   * the tap. The channel is read only at click time, after construction, so it can be declared
   * below the span.
   */
  private val termsOfServiceSpan = object : ClickableLinkSpan() {
    override fun onClick(widget: View) {
      termsOfServiceClickChannel.trySend(Unit)
    }
  }

  private val termsOfServiceClickChannel = Channel<Unit>()
  /**
   * Same pattern as the terms span, feeding privacyPolicyClickChannel and didTapPrivacyPolicy.
   */
  private val privacyPolicySpan = object : ClickableLinkSpan() {
    override fun onClick(widget: View) {
      privacyPolicyClickChannel.trySend(Unit)
    }
  }
  private val privacyPolicyClickChannel = Channel<Unit>()

  /**
   * Shows the static amount view. The countdown and currency views are used only while the fare
   * animation runs.
   */
  private fun showAmountPayable() {
    binding.checkoutBottomSectionLyt.amountPayable.isVisible = true
    binding.checkoutBottomSectionLyt.countdownText.isVisible = false
    binding.checkoutBottomSectionLyt.currencyText.isVisible = false
  }

  /**
   * Exactly one of three is visible, chosen by BookSectionVM type: the book group, the
   * payment-mode-absent button or the goods-type-absent button.
   */
  private fun renderBottomBar(bookSectionVM: BookSectionVM) {
    binding.checkoutBottomSectionLyt.paymentDetailsContainer.setVisibility(bookSectionVM is BookSectionVM.BookVM)
    binding.checkoutBottomSectionLyt.bookButton.setVisibility(bookSectionVM is BookSectionVM.BookVM)

    binding.checkoutBottomSectionLyt.paymentModeAbsentButton.setVisibility(bookSectionVM is BookSectionVM.PaymentModeAbsentVM)

    binding.checkoutBottomSectionLyt.goodsTypeAbsentButton.setVisibility(bookSectionVM is BookSectionVM.GoodsTypeAbsentVM)

    when (bookSectionVM) {
      is BookSectionVM.BookVM -> {
        val paymentModeVM = bookSectionVM.paymentModeVM
        binding.checkoutBottomSectionLyt.run {
          paymentModeIcon.setImageResource(
            when (paymentModeVM.icon) {
              PaymentModeIcon.Cash -> DrawableIds.ic_cash_with_rounded_bg
              PaymentModeIcon.Paytm -> DrawableIds.ic_paytm_with_rounded_bg
              PaymentModeIcon.BusinessAccount -> DrawableIds.ic_business_wallet_with_rounded_bg
            }
          )
          paymentModeTitle.text = paymentModeVM.title
          paymentModeSubtitle.text = paymentModeVM.subtitle
        }
        binding.checkoutBottomSectionLyt.run {
          amountPayable.text = bookSectionVM.amountPayable
          viewBreakupText.text = bookSectionVM.viewBreakupLabel
          bookButton.text = bookSectionVM.bookBtnLabel
        }
        // Chooses between animating and showing the static amount. A previous finalFare of 450, a
        // new one of 400 and showAnimation true start the countdown. A null previous value (first
        // loaded render), or 450 to 400 without showAnimation, calls showAmountPayable. A move
        // from 450 to 450 matches neither branch, so the bottom views keep the visibility the last
        // render left.
        val previousAmountPayableValue = getPreviousAmountPayable()
        val currentAmountPayableValue = bookSectionVM.finalFare
        val showAnimation = bookSectionVM.showAnimation
        if (previousAmountPayableValue != null &&
          previousAmountPayableValue != currentAmountPayableValue &&
          showAnimation
        ) {
          binding.checkoutBottomSectionLyt.run {
            // animation
            amountPayable.isVisible = false
            countdownText.isVisible = true
            currencyText.setTextWithVisibility(bookSectionVM.currencySymbol)
            // Dispatchers.Main posts the block, so the countdown starts after this render call has
            // returned. currencyText is handed over as the text view the counter works with.
            CoroutineScope(Dispatchers.Main).launch {
              startCountDownAnimation(previousAmountPayableValue, currentAmountPayableValue, currencyText)
            }
          }
        } else if (previousAmountPayableValue == null || previousAmountPayableValue != currentAmountPayableValue) {
          showAmountPayable()
        }
      }
      is BookSectionVM.GoodsTypeAbsentVM -> {
        binding.checkoutBottomSectionLyt.goodsTypeAbsentButton.text = bookSectionVM.title
      }
      is BookSectionVM.PaymentModeAbsentVM -> {
        binding.checkoutBottomSectionLyt.paymentModeAbsentButton.text = bookSectionVM.title
      }
    }
  }

  /**
   * As with the delivery options, the row and its button are merged, so tapping either one chooses
   * the standard assignment option. didSelectCustomOption does the same for the custom row.
   */
  override fun didSelectStandardOption(): Flow<Unit> =
    merge(
      binding.zenriNixTimeSelectionLyt.standardAssignmentOption.root.clicks(),
      binding.zenriNixTimeSelectionLyt.standardAssignmentOption.selectionButton.clicks()
    ).viewClicksThrottle()

  override fun didSelectCustomOption(): Flow<Unit> {
    return merge(
      binding.zenriNixTimeSelectionLyt.customAssignmentOption.root.clicks(),
      binding.zenriNixTimeSelectionLyt.customAssignmentOption.selectionButton.clicks()
    ).viewClicksThrottle()
  }

  /**
   * The add and remove buttons of the special handling card feed one stream, so the event does not
   * say which was tapped. renderSpecialHandling shows only one of them at a time, based on
   * isSelected.
   */
  override fun didTapActionButton(): Flow<Unit> =
    merge(
      binding.vasContainer.specialHandling.addTv.clicks(),
      binding.vasContainer.specialHandling.removeTv.clicks()
    ).viewClicksThrottle()

  /**
   * These flows are fed by listeners set in render, so they produce events only after a rewards
   * state has wired useOrRemoveCoinsTV.
   */
  override fun didTapApplyCoins(): Flow<Unit> = applyCoinsClickSharedFlow.asSharedFlow().viewClicksThrottle()

  override fun didTapRemoveCoins(): Flow<Unit> = removeCoinsClickFlow.asSharedFlow().viewClicksThrottle()

  override fun onAddGstTap(): Flow<Unit> = addGstClickFlow.asSharedFlow().viewClicksThrottle()

  override fun onAddGstTapFromDetailsSection(): Flow<Unit> =
    binding.offersContainer.gstDetailsContainer.gstAddBtnTxt.clicks().viewClicksThrottle()

  override fun onEditGstTapFromDetailsSection(): Flow<Unit> =
    binding.offersContainer.gstDetailsContainer.gstInEditBtnTxt.clicks().viewClicksThrottle()

  override fun didTapBack(): Flow<Unit> =
    binding.screenHeaderLyt.backIcon.clicks().viewClicksThrottle()

  override fun onApplyCouponTap(): Flow<Unit> =
    binding.offersContainer.couponsContainer.applyCouponTitle.clicks().viewClicksThrottle()

  override fun onRemoveCouponTap(): Flow<Unit> =
    binding.offersContainer.couponsContainer.removeCouponText.clicks().viewClicksThrottle()

  /**
   * Because vasActionFlow replays one value, a new collector first receives the last VasAction
   * emitted, if there was one, before any new taps.
   */
  override fun onVasServicesTap(): Flow<VasAction> {
    return vasActionFlow.viewClicksThrottle()
  }

  override fun onAddLoaderServiceTap(): Flow<Unit> =
    binding.vasContainer.helperVas.helperVasAddTV.clicks().viewClicksThrottle()

  override fun onRemoveLoaderServiceTap(): Flow<Unit> =
    binding.vasContainer.helperVas.helperVasRemoveTV.clicks().viewClicksThrottle()

  /**
   * Returns the mutable flow itself, without asSharedFlow or viewClicksThrottle, unlike its
   * neighbours.
   */
  override fun onAddPorterAssistTap(): Flow<Unit> = addPorterAssistClickFlow

  override fun onBookBtnTap(): Flow<Unit> {
    return binding.checkoutBottomSectionLyt.bookButton.clicks().viewClicksThrottle()
  }

  /**
   * Like onChoosePaymentMethodTap below, this stream skips viewClicksThrottle, so every tap on the
   * group reaches the collector.
   */
  override fun onViewBreakUpTap(): Flow<Unit> {
    return binding.checkoutBottomSectionLyt.viewBreakupGroup.clicks()
  }

  override fun onChoosePaymentMethodTap(): Flow<Unit> {
    return binding.checkoutBottomSectionLyt.paymentModeGroup.clicks()
  }

  override fun onPaymentModeAbsentTap(): Flow<Unit> {
    return binding.checkoutBottomSectionLyt.paymentModeAbsentButton.clicks().viewClicksThrottle()
  }

  override fun onGoodsTypeAbsentTap(): Flow<Unit> {
    return binding.checkoutBottomSectionLyt.goodsTypeAbsentButton.clicks().viewClicksThrottle()
  }

  override fun onRemoveGSTTickerTap(): Flow<Unit> {
    return binding.checkoutBottomSectionLyt.gstTicker.closeIcon.clicks().viewClicksThrottle()
  }

  override fun onChangeGoodsTypeTap(): Flow<Unit> {
    return binding.offersContainer.goodsTypeContainer.changeGoodsTypeText.clicks().viewClicksThrottle()
  }

  override fun didTapChangeSlotButton(): Flow<Unit> {
    return binding.checkoutVehicleDetailsLyt.changeSlotButton.clicks().viewClicksThrottle()
  }

  override fun onInfoCtaTap(): Flow<Unit> {
    return binding.checkoutVehicleDetailsLyt.vehicleInfoIcon.clicks().viewClicksThrottle()
  }

  override fun onViewBookingDetailsTap(): Flow<Unit> {
    return binding.checkoutVehicleDetailsLyt.viewBookingDetailsText.clicks().viewClicksThrottle()
  }

  /**
   * The join and remove labels sit in gold sub-layouts that render shows only for
   * NotSubscribedState and SubscriptionUnlockedState.
   */
  override fun onJoinPorterGoldTap(): Flow<Unit> {
    return binding.offersContainer.porterRaldaVel.goldNotSubscribed.joinGoldText.clicks().viewClicksThrottle()
  }

  override fun onRemovePorterGoldTap(): Flow<Unit> {
    return binding.offersContainer.porterRaldaVel.goldSubscriptionUnlocked.removeGoldTV.clicks().viewClicksThrottle()
  }

  override fun onScreenScrolled(): Flow<Unit> {
    return binding.checkoutScrollView.scrollStream()
  }

  /**
   * consumeAsFlow lets the channel be collected only once; collecting this flow a second time
   * throws IllegalStateException. didTapPrivacyPolicy works the same way.
   */
  override fun didTapTermsOfService(): Flow<Unit> {
    return termsOfServiceClickChannel.consumeAsFlow()
  }

  override fun didTapPrivacyPolicy(): Flow<Unit> {
    return privacyPolicyClickChannel.consumeAsFlow()
  }

  override suspend fun scrollToGoodsTypeSection() {
    binding.checkoutScrollView.scrollToViewAndHighlight(
      binding.offersContainer.goodsTypeContainer.root,
      Color2.blue_0A57FF,
      Color2.white_FCFCFC
    )
  }

  /**
   * Unlike the other two scroll methods, this overload takes two views: the outer paymentSummaryLL
   * and the inner container root.
   */
  override suspend fun scrollToPaymentSummarySection() {
    binding.checkoutScrollView.scrollToViewAndHighlight(
      binding.offersContainer.paymentSummaryLL,
      binding.offersContainer.paymentSummaryContainer.root,
      Color2.blue_0A57FF,
      Color2.white_FCFCFC
    )
  }

  override suspend fun scrollToReadBeforeBookingSection() {
    binding.checkoutScrollView.scrollToViewAndHighlight(
      binding.offersContainer.checkoutReadBeforeBookingSection.cardView,
      Color2.blue_0A57FF,
      Color2.white_FCFCFC
    )
  }

  /**
   * The adapter starts with an empty list and receives addGstClickFlow, so whatever the adapter
   * emits into that flow reaches onAddGstTap. This is the only place paymentSummaryAdapter is
   * assigned.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    paymentSummaryAdapter = BillItemsAdapter(context, ArrayList<List<BillItemVM>>(), addGstClickFlow)
  }

  /**
   * A null VM hides the consent text. Otherwise the terms and privacy ranges come straight from
   * the VM as start and end indexes into consentText, and setSpan throws IndexOutOfBoundsException
   * if either range lies outside the text. With text of length 60, indexes 10..26 work, while
   * 50..70 fail.
   */
  private fun renderConsentText(consentTextVM: ConsentTextVM?) {
    if (consentTextVM == null) {
      binding.checkoutBottomSectionLyt.consentText.setVisibility(false)
      return
    }
    binding.checkoutBottomSectionLyt.consentText.setVisibility(true)
    val consentSS = SpannableStringBuilder(consentTextVM.consentText)
    consentSS.setSpan(
      termsOfServiceSpan,
      consentTextVM.tosSpanTextVM.startIdx,
      consentTextVM.tosSpanTextVM.endIdx,
      0
    )
    consentSS.setSpan(
      privacyPolicySpan,
      consentTextVM.privacyPolicySpanTextVM.startIdx,
      consentTextVM.privacyPolicySpanTextVM.endIdx,
      0
    )
    with(binding.checkoutBottomSectionLyt.consentText) {
      // LinkMovementMethod is what passes taps to the ClickableLinkSpan objects; without it the
      // spans would draw but never fire. A transparent highlightColor removes the tint that
      // otherwise appears on the tapped range.
      movementMethod = LinkMovementMethod.getInstance()
      text = consentSS
      highlightColor = Color.TRANSPARENT
    }
  }

  /**
   * A null VM hides both the title and the selection block and returns before touching the
   * options. When the VM is present, both options are always filled, and each row's selected state
   * is copied to the row and to its radio.
   */
  private fun renderDeliveryTime(deliveryTimeVM: DeliveryTimeVM?) {
    binding.deliveryTypeTitle.setTextWithVisibility(deliveryTimeVM?.deliveryTimeTitle)
    binding.deliveryTimeSelectionLyt.root.setVisibility(deliveryTimeVM != null)
    if (deliveryTimeVM == null) return
    val standardDeliveryTimeVM = deliveryTimeVM.standardDeliveryTimeVM
    with(binding.deliveryTimeSelectionLyt.standardDeliveryOption) {
      root.isSelected = standardDeliveryTimeVM.isSelected
      selectionRadio.isChecked = standardDeliveryTimeVM.isSelected
      title.text = standardDeliveryTimeVM.title
      timeEstimateText.text = standardDeliveryTimeVM.deliveryTime
      descriptionText.text = standardDeliveryTimeVM.description
      // The underline runs over the whole capacity string, from 0 to its length. A six-character
      // capacity gets a span of 0..6.
      capacityText.text =
        SpannableStringBuilder(standardDeliveryTimeVM.capacity).also {
          it.setSpan(
            UnderlineSpan(),
            0,
            standardDeliveryTimeVM.capacity.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
        }

      // Only the grouped option shows an incentive, so the standard row hides it explicitly.
      incentiveLayout.isVisible = false
    }

    val groupedDeliveryTimeVM = deliveryTimeVM.groupedDeliveryTimeVM
    with(binding.deliveryTimeSelectionLyt.groupedDeliveryOption) {
      root.isSelected = groupedDeliveryTimeVM.isSelected
      selectionRadio.isChecked = groupedDeliveryTimeVM.isSelected
      title.text = groupedDeliveryTimeVM.title
      timeEstimateText.text = groupedDeliveryTimeVM.deliveryTime
      descriptionText.text = groupedDeliveryTimeVM.description
      capacityText.text = SpannableStringBuilder(groupedDeliveryTimeVM.capacity).also {
        it.setSpan(
          UnderlineSpan(),
          0,
          groupedDeliveryTimeVM.capacity.length,
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
      }

      incentiveLayout.isVisible = true
      incentiveText.text = groupedDeliveryTimeVM.incentiveText
    }
  }

  /**
   * Handles null like renderDeliveryTime. isChecked is copied from each option as given; nothing
   * here makes sure that exactly one option is checked.
   */
  private fun renderZenriNixTime(zenriNixTimeVM: ZenriNixTimeVM?) {
    binding.zenriNixTimeTitle.setTextWithVisibility(zenriNixTimeVM?.zenriNixTimeTitle)
    binding.zenriNixTimeSelectionLyt.root.setVisibility(zenriNixTimeVM != null)
    if (zenriNixTimeVM == null) return
    val standardAssignmentOptionVM = zenriNixTimeVM.standardAssignmentOptionVM
    with(binding.zenriNixTimeSelectionLyt.standardAssignmentOption) {
      selectionButton.isChecked = standardAssignmentOptionVM.isChecked
      standardOptionText.setTextWithVisibility(standardAssignmentOptionVM.title)
      // The same option layout serves both choices: standard shows the plain title, custom shows
      // the optionTitle card.
      optionTitle.root.setVisibility(false)
      timeEstimateText.text = standardAssignmentOptionVM.subtitle
      descriptionText.text = standardAssignmentOptionVM.description
    }

    val customAssignmentOptionVM = zenriNixTimeVM.customAssignmentOptionVM
    with(binding.zenriNixTimeSelectionLyt.customAssignmentOption) {
      selectionButton.isChecked = customAssignmentOptionVM.isChecked
      standardOptionText.setVisibility(false)
      with(optionTitle) {
        root.setVisibility(true)
        tvCustomOptionTitle.text = customAssignmentOptionVM.title
      }
      val type = customAssignmentOptionVM.customZenriNixType
      with(binding.zenriNixTimeSelectionLyt.customAssignmentOption.optionTitle) {
        // Background, title colour and optional icon all follow customZenriNixType. The
        // icon view is hidden when the type has none.
        root.background = ContextCompat.getDrawable(context, type.toBackgroundRes())
        val titleTextColor = ContextCompat.getColor(context, type.toTitleTextColor())
        tvCustomOptionTitle.setTextColor(titleTextColor)

        val icon = type.toIconRes()
        ivCustomOption.run {
          setVisibility(icon != null)
          icon?.let {
            setImageResource(it)
          }
        }
      }
      timeEstimateText.text = customAssignmentOptionVM.subtitle
      descriptionText.text = customAssignmentOptionVM.description
    }
  }

  /**
   * Visibility is set before the null check so a null ETA hides both texts. Text is written only
   * for a non-null ETA.
   */
  private fun renderEta(etaVM: EtaVM?) {
    with(binding.checkoutVehicleDetailsLyt) {
      etaDurationText.setVisibility(etaVM != null)
      etaMsgText.setVisibility(etaVM != null)

      if (etaVM == null) {
        return
      }

      etaDurationText.text = etaVM.etaDuration
      etaMsgText.text = etaVM.etaSuffix
    }
  }

  /**
   * HiddenState hides the title, info icon and card together through setSpecialHandlingVisible.
   * ShownState fills the card and shows either add or remove depending on isSelected, both
   * labelled with buttonText.
   */
  private fun renderSpecialHandling(specialHandlingVM: VisibilityState) {
    binding.vasContainer.run {
      when (specialHandlingVM) {
        is VisibilityState.HiddenState -> {
          setSpecialHandlingVisible(false)
        }
        is VisibilityState.ShownState -> {
          setSpecialHandlingVisible(true)
          val specialHandlingOptionNode = specialHandlingVM
          specialHandlingText.text = specialHandlingOptionNode.sectionTitle
          with(binding.vasContainer.specialHandling) {
            iconIv.load(
              specialHandlingOptionNode.imageUrl,
              placeholderId = DrawableIds.placeholder_loader,
              errorId = DrawableIds.ic_placeholder_error
            )
            titleTv.text = specialHandlingOptionNode.title
            subtitleTv.text = specialHandlingOptionNode.subtitle
            addTv.setVisibility(specialHandlingOptionNode.isSelected.not())
            addTv.text = specialHandlingOptionNode.buttonText
            removeTv.setVisibility(specialHandlingOptionNode.isSelected)
            removeTv.text = specialHandlingOptionNode.buttonText
          }
        }
      }
    }
  }

  /**
   * Keeps the three special handling views in step, so the title and info icon never show without
   * the card.
   */
  private fun AddOnServicesBinding.setSpecialHandlingVisible(visible: Boolean) {
    specialHandlingText.setVisibility(visible)
    specialHandlingInfo.setVisibility(visible)
    specialHandling.root.setVisibility(visible)
  }

  companion object {
    /**
     * The default defStyle for both constructors.
     */
    private const val DEFAULT_VALUE = 0
  }
}

/*
 * Shows a bottom sheet where the user picks between booking now and booking later, and for later
 * picks a date and a time slot. onFinishInflate builds the sheet and both lists and must run
 * before the tap flows or render are used, because the adapters are lateinit. User input leaves as
 * flows: row and checkbox taps for each option are merged, and date, slot and group taps come from
 * the adapters. render pushes a SlotSelectionVM into the views and passes its dates and grouped
 * slots to the adapters.
 */
package com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.insets.clicks
import app.logger2.LoggerOwner
import app.resources.DrawableIds
import app.ui.text.load
import app.ui.text.setVisibility
import app.ui5.DisplayUnits
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.SlotSelectionBinding
import com.zenrevan.android.customerapp.ui.SnappingLinearLayoutManager
import app.slot.SlotSelectionEvents
import app.slot.SlotSelectionVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import ui.listener.DateSelectAdapter
import ui.listener.SlotGroupAdapter

class SlotSelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetView<SlotSelectionBinding>(context, attrs, defStyle, SlotSelectionBinding::bind), SlotSelectionEvents {

  private lateinit var dateAdapter: DateSelectAdapter
  private lateinit var groupedSlotAdapter: SlotGroupAdapter
  private lateinit var linearLayoutManager: SnappingLinearLayoutManager

  companion object : LoggerOwner

  override suspend fun didTapOnCloseBtn(): Flow<Unit> = binding.closeIcon.clicks()

  /**
   * Emits when either the option row or its checkbox is tapped, so both count as choosing book
   * now.
   */
  override suspend fun didTapOnBookNowOption(): Flow<Unit> =
    merge(binding.bookNowll.clicks(), binding.bookNowCheckBox.clicks())

  override suspend fun didTapOnBookLaterOption(): Flow<Unit> =
    merge(binding.bookLaterCl.clicks(), binding.bookLaterCheckBox.clicks())

  /**
   * Reads the lateinit adapter, so calling this before onFinishInflate throws
   * UninitializedPropertyAccessException.
   */
  override suspend fun didTapOnDate(): Flow<String> = dateAdapter.onDateSelectedFlow

  override suspend fun didTapOnSlot(): Flow<String> = groupedSlotAdapter.slotSelectionFlow

  override suspend fun didTapOnGroupSlot(): Flow<String> = groupedSlotAdapter.groupSlotAccordionClickFlow

  override suspend fun didTapOnProceedBtn(): Flow<Unit> = binding.proceedBtn.clicks()

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.vehicleBottomSheetLyt, binding.vehicleRootLyt)
    // Requests the largest possible peek height, and the next call turns dismissal off, so the
    // sheet stays open until it is closed in code.
    setPeekHeight(Int.MAX_VALUE)
    updateDismissible(false)
    dateAdapter = DateSelectAdapter(context)
    // Stored in a field and used only by the slot list; the date strip gets its own horizontal
    // manager below.
    linearLayoutManager = SnappingLinearLayoutManager(context)
    // Scrolls the slot list to the group at the given position
    groupedSlotAdapter = SlotGroupAdapter(context) { position: Int ->
      binding.groupSlotRv.smoothScrollToPosition(position)
    }
    binding.availableDaysRv.apply {
      isNestedScrollingEnabled = false
      layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
      adapter = dateAdapter
    }
    binding.groupSlotRv.apply {
      layoutManager = linearLayoutManager
      adapter = groupedSlotAdapter
    }
    // Runs last, after both lists have their layout managers and adapters.
    expandBottomSheet()
  }

  override fun render(vm: SlotSelectionVM) {
    vm.proceedBtnVm.run {
      binding.proceedBtn.text = proceedBtnTxt
      binding.proceedBtn.isEnabled = isEnabled
    }
    // Any variant other than BookNowOptionVM hides the whole book-now row.
    when (val bookNowVM = vm.bookNowOptionVM) {
      is SlotSelectionVM.BookOptionVM.BookLaterOptionVM,
      SlotSelectionVM.BookOptionVM.HideOptionVM,
      -> binding.bookNowll.visibility = View.GONE
      is SlotSelectionVM.BookOptionVM.BookNowOptionVM -> binding.run {
        bookNowll.visibility = View.VISIBLE
        bookNowTitle.text = bookNowVM.text
        bookNowCheckBox.isChecked = bookNowVM.isSelected
        bookNowSubTitle.run {
          // Shown whenever subText is non-null, even if it is blank, unlike the book-later
          // subtitle, which also hides blank text.
          setVisibility(bookNowVM.subText != null)
          bookNowVM.subText?.let { subText ->
            text = subText
          }
        }
        bookNowFare.run {
          setVisibility(bookNowVM.price != null)
          bookNowVM.price?.let { price ->
            text = price
          }
        }
        with(bookNowVM.iconUrl) {
          // A null or blank URL shows the bundled icon at its layout size. Any other URL is loaded
          // remotely, falls back to the same icon on error, and sets the view to 40dp square.
          if (this == null || this.isBlank()) {
            bookNowImageView.setImageResource(DrawableIds.ic_time_default)
          } else {
            bookNowImageView.load(this, errorId = DrawableIds.ic_time_default)
            bookNowImageView.layoutParams.height = DisplayUnits.dpToPx(40).toInt()
            bookNowImageView.layoutParams.width = DisplayUnits.dpToPx(40).toInt()
          }
        }
      }
    }
    when (val bookLaterVM = vm.bookLaterOptionVM) {
      // Other variants leave the book-later views untouched, so they keep whatever the previous
      // render set.
      SlotSelectionVM.BookOptionVM.HideOptionVM,
      is SlotSelectionVM.BookOptionVM.BookNowOptionVM,
      -> Unit
      is SlotSelectionVM.BookOptionVM.BookLaterOptionVM -> binding.run {
        bookLaterTitle.text = bookLaterVM.text
        bookLaterCheckBox.isChecked = bookLaterVM.isSelected
        bookLaterSubTitle.run {
          val subText = bookLaterVM.subText
          // Uses isNullOrBlank, so a subtitle of " " is hidden instead of shown empty.
          setVisibility(!subText.isNullOrBlank())
          bookLaterVM.subText?.let { subText ->
            text = subText
          }
        }
        bookLaterFare.run {
          setVisibility(bookLaterVM.price != null)
          bookLaterVM.price?.let { price ->
            text = price
          }
        }
        with(bookLaterVM.iconUrl) {
          if (this == null || this.isBlank()) {
            bookLaterImageView.setImageDrawable(
              ContextCompat.getDrawable(context, DrawableIds.ic_calendar_today_default),
            )
          } else {
            bookLaterImageView.load(this, errorId = DrawableIds.ic_calendar_today_default)
            bookLaterImageView.layoutParams.height = DisplayUnits.dpToPx(40).toInt()
            bookLaterImageView.layoutParams.width = DisplayUnits.dpToPx(40).toInt()
          }
        }
        // Dates are refreshed on every book-later render, whether or not any slot groups exist.
        dateAdapter.updateItems(bookLaterVM.availableDates)
        with(binding) {
          // With no groups, the Lottie animation replaces the list. The adapter is not updated in
          // that case, so it keeps the previous groups until a non-empty list arrives.
          if (bookLaterVM.groupedSlots.isNotEmpty()) {
            groupSlotRv.visibility = View.VISIBLE
            groupSlotLottieAnimation.visibility = View.GONE
            groupedSlotAdapter.updateItems(bookLaterVM.groupedSlots)
          } else {
            groupSlotRv.visibility = View.GONE
            groupSlotLottieAnimation.visibility = View.VISIBLE
          }
        }
      }
    }
  }
}

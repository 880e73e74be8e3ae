/*
 * Builds the delete-account bottom sheet: a radio list of reasons from the view model, an optional
 * feedback field and a sticky Continue button. DeleteAccountReasonsComposeView owns a boolean
 * state for whether feedback is shown and hands ReasonSection a setter for it. Taps go out through
 * the caller's callbacks, then ReasonSection reports the tapped reason's showFeedback flag, and a
 * change in that flag re-keys the whole sheet.
 */
@file:JvmName("DeleteAccountReasonsComposeKt")

package app.deleteaccount6

import app.feedback3.DeleteAccountReasonsVM
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui3.BottomSheet
import app.ui3.Button2
import app.ui3.RadioButton2
import app.ui3.StickyCta
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import commons.testing.testResourceId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun DeleteAccountReasonsComposeView(
  modifier: Modifier,
  vm: DeleteAccountReasonsVM,
  isVisible: Boolean,
  sheetMaxHeight: Float,
  closeClick: () -> Unit,
  didTapReasonItem: (Int) -> Unit,
  continueClick: () -> Unit,
  didTapFeedBack: (String) -> Unit
) {
  // Seeded once from the current reasons: true only if some reason is both selected and asks for
  // feedback; after that only onShowFeedbackChanged updates it.
  val showFeedbackState = remember{mutableStateOf(vm.reasons.any {reason -> reason.showFeedback && reason.isSelected})}

  // Holds the single Continue button for StickyCta; its title and enabled state are read from the
  // view model on each recomposition.
  val stickyCtaButtons = listOf<@Composable () -> Unit>(
    {
      Button2.Primary.DefaultMedium(
        modifier = modifier
          .testResourceId(tag = "delete_account_reasons_continue_button")
          .fillMaxWidth(),
        title = vm.continueBtnTxt,
        enabled = vm.enableContinueBtn,
        onClick = continueClick,
      )
    }
  )

  // Re-creates the sheet whenever the feedback visibility changes
  key(showFeedbackState.value) {
    // Progress is the complement of sheetMaxHeight, so a max height of 0.8 gives 0.2.
    BottomSheet.Default(
      modifier = modifier,
      onDismiss = closeClick,
      progress = 1f - sheetMaxHeight,
      expanded = isVisible,
      placement = BottomSheet.Placement.OnTop {
        // The setter is remembered so its identity stays stable, which keeps the per-reason click
        // lambdas in ReasonSection from being rebuilt.
        ReasonSection(
          vm = vm,
          reasonList = vm.reasons.toImmutableList(),
          didTapReasonItem = didTapReasonItem,
          didTapFeedBack = didTapFeedBack,
          onShowFeedbackChanged = remember { { value -> showFeedbackState.value = value } },
        )
      },
      bottomContent = {
        StickyCta.Default(
          stickyCtaButtons,
          buttonStacking = StickyCta.ButtonStacking.Horizontal,
          modifier = Modifier.fillMaxWidth(),
          placeholderPosition = StickyCta.PlaceholderPosition.VerticalPlaceholder.PlaceholderTop
        )
      }
    )
  }
}


@Composable
fun ReasonSection(
  vm: DeleteAccountReasonsVM,
  reasonList: ImmutableList<DeleteAccountReasonsVM.ReasonVM>,
  didTapReasonItem: (Int) -> Unit,
  didTapFeedBack: (String) -> Unit,
  onShowFeedbackChanged: (Boolean) -> Unit
) {
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.spacedBy(PotionDimensions.layerStylesSpacingLayout300),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = vm.bottomSheetTitle,
      modifier = Modifier.testResourceId(tag = "delete_account_reasons_subtitle"),
      style = PotionTextStyles.textStyleSurfaceBoldMedium
    )

    // Each click lambda is cached per reason and callbacks, so a new reason object from the view
    // model makes a new lambda.
    reasonList.forEach { reason ->
      val onClick = remember(didTapReasonItem, reason, onShowFeedbackChanged) {
        {
          didTapReasonItem(reason.reasonId)
          // Runs after the selection callback, so choosing a reason without feedback sets the
          // state to false and the sheet is re-keyed without the feedback field.
          onShowFeedbackChanged(reason.showFeedback)
        }
      }
      RadioButton2.Small(
        modifier = Modifier.testResourceId(tag = "delete_reason_text"),
        checked = reason.isSelected,
        enabled = true,
        text = reason.reasonTxt,
        onClick = onClick
      )
      // The feedback field appears directly under the selected reason that asks for it.
      if(reason.isSelected && reason.showFeedback) FeedbackComposeView(vm = vm, didTapFeedBack = didTapFeedBack)
    }
  }
}

/*
 * Renders the card number field with its card scheme indicator and, when needed, an info row that
 * opens a bottom sheet. Scheme icon styles, the detected scheme and the preferred scheme are
 * collected from the view model's flows as Compose state. A derived SchemeUiState then picks one
 * of three layouts: a scheme choice selector, a single trailing scheme icon, or a scheme list
 * below the field. The chosen trailing composable goes into a copy of the view model's input state
 * before that state is handed to InputComponentContainerView. Text changes go straight to the view
 * model, and focus changes are forwarded only while the info sheet is hidden.
 */
package app.card.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.checkout.compose.CardComponentViewModel
import app.checkout.compose.InfoBottomSheetView
import app.checkout.compose.SchemeComponentView
import app.ui.widgets.InputComponentContainerView
import app.ui.widgets.StyledImageView
import app.ui.widgets.TextLabelView
import card.CardScheme

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
internal fun CardNumberInputContent(cardViewModel: CardComponentViewModel) {
    val configuration = LocalConfiguration.current
    // Sets the minimum height of the info sheet: screens narrower than 360dp get 295dp, others
    // 342dp, so a 320dp-wide screen gives 295.
    val height = if (configuration.screenWidthDp < 360) 295 else 342
    // Shared with the info row's clickable, which has a null indication, so tapping the row shows
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val iconImageStyles = cardViewModel.getCardSchemeIconImageStyles().collectAsState()
    val selectionIconImageStyles = cardViewModel.getCardSchemeSelectionIconImageStyles().collectAsState()
    val cardScheme = cardViewModel.paymentStateManager.getCardScheme().collectAsState()
    val preferredCardScheme = cardViewModel.paymentStateManager.getPreferredCardScheme().collectAsState()
    val infoBottomSheetVisibility = remember { mutableStateOf(false) }
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Reads the two collected State objects inside derivedStateOf, so SchemeUiState is rebuilt
    // only when either style list changes, and the three flags below read from it.
    val schemeUiState = remember { derivedStateOf { SchemeUiState(selectionIconImageStyles.value, iconImageStyles.value) } }
    val hasSchemeChoices = schemeUiState.value.hasSchemeChoices
    val hasMinimumSchemes = schemeUiState.value.hasMinimumSchemes
    val shouldShowInfoRow = schemeUiState.value.shouldShowInfoRow

    // Keyed on the selection styles and the preferred scheme, so the lambda is rebuilt when either
    // changes, while the State holders themselves are passed in for the composable to read.
    val schemeChoiceContent = remember<@Composable () -> Unit>(selectionIconImageStyles.value, preferredCardScheme.value) {
        { SchemeChoiceContent(cardViewModel,cardViewModel, selectionIconImageStyles, preferredCardScheme ) }
    }
    // Null means no trailing icon; in that case the scheme list is drawn below the field instead.
    // An UNKNOWN scheme shows all scheme icons, and a detected scheme shows only its own icon.
    val trailingIcon = remember<(@Composable () -> Unit)?>(hasMinimumSchemes, cardScheme.value, iconImageStyles.value) {
        if (hasMinimumSchemes) {
            val scheme = cardScheme.value
            val schemeIconImageStyles = iconImageStyles.value
            // Scheme and styles are captured into locals, so each lambda draws the values current
            // when this remember block last ran.
            if (scheme == CardScheme.UNKNOWN) { { TrailingSchemeContent(schemeIconImageStyles) } } else { { StyledImageContent(schemeIconImageStyles, scheme) } }
        } else { null }
    }
    // When the user has a scheme choice, the selector replaces the single scheme icon.
    val contentForTrailingStyle = remember(hasSchemeChoices, schemeChoiceContent, trailingIcon) {
        if (hasSchemeChoices) { schemeChoiceContent } else { trailingIcon }
    }
    Column(
        modifier = cardViewModel.getViewStyleState().containerModifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (shouldShowInfoRow) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp)
                    .clickable(interactionSource, null) { infoBottomSheetVisibility.value = true }
                    .semantics { testTagsAsResourceId = true }
                    .testTag("info_view"),
                contentAlignment = Alignment.CenterEnd
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    StyledImageView(cardViewModel.getViewStyleState().infoImageStyle)
                    TextLabelView(
                        cardViewModel.getViewStyleState().textLabelStyle,
                        cardViewModel.getViewStyleState().textLabelState
                    )
                }
            }
            if (infoBottomSheetVisibility.value) {
                InfoBottomSheetView(
                    hideBottomSheet = { scope.launchSetBottomSheetVisibility(modalBottomSheetState, infoBottomSheetVisibility, false)},
                    modalBottomSheetState = modalBottomSheetState,
                    infoBottomSheetViewStyleState = cardViewModel.getViewStyleState().infoBottomSheetViewStyleState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeIn(minHeight = height.dp)
                )
            }
        }
        // Each recomposition passes a copy of the view model state with only trailingIcon
        // replaced, so the trailing content chosen here never has to be stored back into the view
        // model.
        InputComponentContainerView(
            style = cardViewModel.style,
            inputComponentState = cardViewModel.state.copy(
                inputFieldState = cardViewModel.state.inputFieldState.copy(
                    trailingIcon = contentForTrailingStyle
                )
            ),
            onInputTextChanged = cardViewModel::onInputTextChanged,
            // focus changes caused by the info sheet are not forwarded
            onFocusChanged = { if (!infoBottomSheetVisibility.value) cardViewModel.onFocusChanged(it) },
            testTag = "card_number_input"
        )
        // Same flag as the trailing icon: below the minimum, the schemes appear under the field
        // rather than inside it.
        if (!hasMinimumSchemes) {
            SchemeComponentView(iconImageStyles.value, Modifier.padding(top = 10.dp).wrapContentHeight().testTag("scheme_component_below_card_number"))
        }
    }
}

/*
 * Renders an expiry date input, with a view model created through InputComponentViewModelFactory
 * and scoped by the caller's key. A CardComponentViewModel is handed to CardNumberInputContent.
 * Any other view model drives InputComponentContainerView with its style and state, wrappers that
 * forward text and focus changes, and an accessibility id chosen by its type.
 */
package card.expirydate

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import cardholder.CardHolderNameInputModel
import app.checkout.compose.CardComponentViewModel
import card.cvv.CvvViewModel
import injection.CardInjector
import inputcomponent.CardNumberInputContent
import app.card.input.FocusChangedReference
import app.card.input.InputComponentViewModel
import app.card.input.InputComponentViewModelFactory
import app.card.input.InputTextChangedReference
import widgets.InputComponentContainerView

@Composable
internal fun ExpiryDateComponent(
    injector: CardInjector,
    key: String,
) {
    val viewModelFactory = InputComponentViewModelFactory(
        injector = injector,
    )
    // The prefix plus the caller's key names the stored view model, so components with different
    // keys get separate instances and the same key reuses one across recompositions.
    val viewModelKey = "ExpiryDateViewModel-$key"

    val viewModel: InputComponentViewModel =
        viewModel<ExpiryDateViewModel>(factory = viewModelFactory, key = viewModelKey,)

    when (viewModel) {
        is CardComponentViewModel -> {
            CardNumberInputContent(viewModel)
        }

        else -> {
            // The id depends on the runtime type, and any type not listed gets null.
            val accessibilityId = when (viewModel) {
                is ExpiryDateViewModel -> "expiry_date_input"
                is CvvViewModel -> "cvv_input"
                is CardHolderNameInputModel -> "card_holder_name_input"
                else -> null
            }
            InputComponentContainerView(
                style = viewModel.style,
                state = viewModel.state,
                inputTextChangedReference = InputTextChangedReference(viewModel),
                focusChangedReference = FocusChangedReference(viewModel),
                accessibilityId = accessibilityId
            )
        }
    }
}

/*
 * Renders the CVV input field by getting a keyed view model from the injector-backed factory,
 * choosing a test tag from its runtime type, and showing either card-number content or the generic
 * input container.
 */
package card.cvv

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.card.input.CardNumberInputContent
import app.card.input.FocusChangedReference
import app.card.input.InputComponentViewModel
import app.card.input.InputComponentViewModelFactory
import app.card.input.InputTextChangedReference
import app.injection.CardInjector
import app.ui.widgets.InputComponentContainerView
import card.cardholder.CardHolderNameInputModel
import card.cardnumber.CardNumberViewModel
import card.expirydate.ExpiryDateViewModel

/**
 * Component responsible for displaying the CVV input.
 *
 * @param injector The CardInjector instance for dependency injection.
 * @param key The key identifying the view model instance of this component.
 */
@Composable
fun CVVComponent(
    injector: CardInjector,
    key: String,
) {
    // The prefixed key gives each distinct key its own view model instance within the same owner,
    // while a repeated key reuses the existing one.
    val viewModel: InputComponentViewModel = viewModel<CvvViewModel>(
        key = "CVVViewModel-$key",
        factory = InputComponentViewModelFactory(
            injector,
        ),
    )

    // A CvvViewModel maps to "cvv_input", and any type not listed leaves the tag null.
    val testTag = when (viewModel) {
        is CardNumberViewModel -> "card_number_input"
        is CardHolderNameInputModel -> "card_holder_name_input"
        is ExpiryDateViewModel -> "expiry_date_input"
        is CvvViewModel -> "cvv_input"
        else -> null
    }
    if (viewModel is CardNumberViewModel) {
        CardNumberInputContent(cardNumberViewModelModel = viewModel)
    } else {
        // Style and state come from the view model, and the two references send text and focus
        // events back to it.
        InputComponentContainerView(
            style = viewModel.style,
            state = viewModel.state,
            onTextChanged = InputTextChangedReference(viewModel),
            onFocusChanged = FocusChangedReference(viewModel),
            testTag = testTag,
        )
    }
}

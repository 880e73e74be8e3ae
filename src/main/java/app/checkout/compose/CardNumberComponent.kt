/*
 * Gets a per-key input view model from a factory built on the injector, then renders it with
 * either the dedicated card-number content or a generic input container. The model is requested as
 * CardComponentViewModel but held as InputComponentViewModel, so the type checks below decide both
 * the test tag and which view draws it.
 */
package app.checkout.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.card.injection.CardInjector
import app.card.input.CardNumberInputContent
import app.card.input.FocusChangedReference
import app.card.input.InputComponentViewModel
import app.card.input.InputComponentViewModelFactory
import app.card.input.InputTextChangedReference
import app.card.holdername.CardHolderNameInputModel
import app.ui.widgets.InputComponentContainerView
import card.cvv.CvvViewModel
import card.expirydate.ExpiryDateViewModel

@Composable
fun CardNumberComponent(injector: CardInjector, key: String) {
    val factory = InputComponentViewModelFactory(injector)
    // The caller's key is part of the view-model key, so each distinct key gets its own instance
    // and the same key reuses it across recompositions.
    val viewModel: InputComponentViewModel =
        viewModel<CardComponentViewModel>(
            key = "CardNumberViewModel-$key",
            factory = factory
        )

    // Types not listed get a null tag.
    val testTag = when (viewModel) {
        is CardComponentViewModel -> "card_number_input"
        is CardHolderNameInputModel -> "card_holder_name_input"
        is ExpiryDateViewModel -> "expiry_date_input"
        is CvvViewModel -> "cvv_input"
        else -> null
    }

    // Other models are wired to the generic container through reference objects that wrap the
    // model for text and focus callbacks.
    when (viewModel) {
        is CardComponentViewModel -> CardNumberInputContent(viewModel)
        else -> InputComponentContainerView(
            viewStyleState = viewModel.style,
            inputComponentState = viewModel.state,
            textChangedReference = InputTextChangedReference(viewModel),
            focusChangedReference = FocusChangedReference(viewModel),
            testTag = testTag
        )
    }
}

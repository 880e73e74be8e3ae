/*
 * A ViewModelProvider.Factory that, on each create call, injects its own fields, builds a new
 * CardInputComponent, and returns the input view model that matches the requested class exactly.
 * Any other class throws IllegalArgumentException.
 */
package app.card.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.checkout.compose.CardComponentViewModel
import app.injection.CardInputComponent
import card.cvv.CvvViewModel
import card.expirydate.ExpiryDateViewModel
import javax.inject.Provider

class InputComponentViewModelFactory(private val injector: CardInjector) :
    ViewModelProvider.Factory, InjectionTarget {
    lateinit var subComponentProvider: Provider<CardInputComponent.Builder>
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Must run first, because subComponentProvider is lateinit and reading it before injection
        // throws UninitializedPropertyAccessException.
        injector.inject(this)
        // Shadows the constructor injector, and every create call builds a new subcomponent.
        val injector = subComponentProvider.get().build()
        val inputViewModel : InputComponentViewModel = when {
            modelClass == CardComponentViewModel::class.java -> {
                injector.getCardNumberViewModel()
            }
            modelClass == CvvViewModel::class.java -> {
                injector.getCvvViewModel()
            }
            modelClass == ExpiryDateViewModel::class.java -> {
                injector.getExpiryDateViewModel()
            }
            modelClass == CardHolderNameInputModel::class.java -> {
                injector.getCardHolderNameViewModel()
            }
            else -> {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
        // The unchecked cast holds because each branch is chosen by exact class equality, so
        // subclasses of these view models are never matched.
        return inputViewModel as T
    }
}

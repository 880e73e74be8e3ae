/*
 * Wraps a SearchLocationInteractorMP in the Android base interactor, typed with
 * SearchLocationContract and SearchLocationEvents, and adds no behaviour of its own.
 */
package `in`.porter.kmputils.flux.components.search_location

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import r51.SearchLocationEvents
import t51.SearchLocationContract

class SearchLocationInteractor(
    interactorMP: SearchLocationInteractorMP,
) : BaseInteractorForAndroid<SearchLocationInteractorMP, SearchLocationContract, SearchLocationEvents>(
    interactorMP = interactorMP,
)

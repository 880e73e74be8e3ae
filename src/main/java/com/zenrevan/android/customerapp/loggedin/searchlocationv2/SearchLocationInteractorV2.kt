/*
 * Adapts the shared InteractorMP to Android by passing it to BaseInteractorForAndroid, typed with
 * SearchInputSource and SearchLocationRouter, and adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocationv2

import `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2 as InteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.search.placesearch.SearchInputSource
import searchlocation.SearchLocationRouter

class SearchLocationInteractorV2(
  interactorMP: InteractorMP,
) : BaseInteractorForAndroid<InteractorMP, SearchInputSource, SearchLocationRouter>(interactorMP)

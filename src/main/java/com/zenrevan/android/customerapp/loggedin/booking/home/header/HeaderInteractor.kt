/*
 * Adapts the shared multiplatform header interactor to Android; HeaderView implements the empty
 * HeaderContract, so any callback added there must be implemented in HeaderView.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.header

import `in`.porter.customerapp.shared.loggedin.booking.header.HeaderInteractor as HeaderInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class HeaderInteractor(
  interactorMP: HeaderInteractorMP
) : BaseInteractorForAndroid<HeaderInteractorMP, HeaderContract, HeaderRouter>(interactorMP) {

  interface HeaderContract {}
}

/*
 * Maps a Choice event from the Truecaller popup to an analytics log.
 */
package `in`.porter.customerapp.shared.loggedout.checkexists

import choice.Choice

class TruecallerPopupEventCoroutine(private val interactor: CheckExistsInteractor) {

  suspend operator fun invoke(event: Choice) {
    when (event) {
      // Alternative is logged as the popup opening, Option as its closing.
      Choice.Alternative -> {
        interactor.analytics.logTruecallerPopupOpened()
      }
      Choice.Option -> {
        interactor.analytics.logTruecallerPopupClosed()
      }
    }
  }
}

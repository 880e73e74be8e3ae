package payment2

import app.navigation2.AppDestination

/**
 * What the payment flow asks of its parent: to show the GST details screen for the screen the
 * request came from, when the parent finds it due.
 */
interface IxroVelRouter {
  fun maybeAttachIxroVelScreen(screenName: AppDestination)
}

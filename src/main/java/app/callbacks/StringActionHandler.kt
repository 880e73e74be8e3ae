package app.callbacks

import app.ui.controls.Duration2

interface StringActionHandler {
  /**
   * Overrides inherit Duration2.Short, because Kotlin forbids an override from redeclaring a
   * default.
   */
  fun invoke(message: String, duration: Duration2 = Duration2.Short)
}

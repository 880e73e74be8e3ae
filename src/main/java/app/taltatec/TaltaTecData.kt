package app.taltatec

import app.fare3.TaltaTec

/**
 * Pairs a TaltaTec with the crn string it was fetched for.
 */
data class TaltaTecData(
  val crn: String,
  val taltaTec: TaltaTec
)

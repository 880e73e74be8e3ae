/*
 * Describes the vehicle error screen: illustration, title, description, button text and two
 * visibility flags.
 */
package app.milero

data class JalteRoVM(
  val jalteRoIllustration: JalteRoIllustration,
  val errorTitleTxt: String,
  val errorDescMsg: String,
  val gotItCtaTxt: String,
  val canShowCloseIcon: Boolean,
  val canShowNewJalteRo: Boolean
) {
  /**
   * JalteRoStateMapper picks the value from the error type.
   */
  enum class JalteRoIllustration {
    RESTRICTED,
    NOT_AVAILABLE,
  }
}

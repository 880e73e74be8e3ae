/*
 * One nudge step: an identifier plus how that step is shown. Each display variant names its target
 * view and screen, and the list variants also point at an item by recycler view id and item index.
 */
package nudge4

import `in`.porter.customerapp.shared.loggedin.nudge.entities.PopUpGravity

data class Step(
  val uuid: String,
  val displayDetail: DisplayDetail,
) {
  /**
   * Every variant must supply viewId and screenId, so callers can read both without a type check.
   */
  sealed class DisplayDetail {
    abstract val viewId: String
    abstract val screenId: String

    data class Text(
      override val viewId: String,
      override val screenId: String,
      val gravity: PopUpGravity,
      val message: String,
    ) : DisplayDetail()
    data class Animation(
      override val viewId: String,
      override val screenId: String,
      val gravity: PopUpGravity,
      val resourceName: String,
    ) : DisplayDetail()
    data class ListWithViewType(
      override val viewId: String,
      override val screenId: String,
      val gravity: PopUpGravity,
      val message: String,
      val recyclerViewId: String,
      val listItemIndex: Int,
      val listItemViewType: Int,
    ) : DisplayDetail()

    /**
     * Same as ListWithViewType except that it has no listItemViewType.
     */
    data class ListWithoutViewType(
      override val viewId: String,
      override val screenId: String,
      val gravity: PopUpGravity,
      val message: String,
      val recyclerViewId: String,
      val listItemIndex: Int,
    ) : DisplayDetail()
  }
}

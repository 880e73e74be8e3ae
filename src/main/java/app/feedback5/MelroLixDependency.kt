/*
 * Bundles the callback and parameters that the builder hands to the interactor as listener and
 * params.
 */
package app.feedback5

data class MelroLixDependency(
  val listener: FeedbackCallback,
  val params: MelroLixParams
)

/*
 * Shows the Google Play in-app review dialog by requesting review info and then launching the flow
 * with that info.
 */
package app.inappreview

import android.app.Activity
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory

internal class InAppReviewLauncher(
  private val activity: Activity
) : SuspendTrigger {
  /**
   * requestReview must finish first, because launchReview needs the ReviewInfo it returns. Both
   * calls suspend until their Play task completes.
   */
  override suspend operator fun invoke() {
    val manager = ReviewManagerFactory.create(activity)

    val request = manager.requestReview()
    manager.launchReview(activity, request)
  }
}

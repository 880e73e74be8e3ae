/*
 * Schedules a one-time background download of promotion media. Promotions are reduced to an
 * id-to-URL map, serialized as JSON into the worker's input data, and enqueued under a fixed
 * unique work name with network and storage constraints, so a later call supersedes an earlier
 * pending request.
 */
package app.promo.work

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.promotions.model.TrackingPromotions
import com.zenrevan.android.customerapp.loggedin.fenvator.DownloadPromoAssetWorker
import app.util.time.toJsonString
import promoasset.DownloadPromoAssetJob

@StabilityInferred(parameters = 0)
internal class PromoAssetDownloadScheduler(private val workManager: WorkManager) : DownloadPromoAssetJob {
  /**
   * Callers must be on API 23 or later.
   */
  @RequiresApi(Build.VERSION_CODES.M)
  override suspend fun execute(promotions: List<TrackingPromotions.Promotion>) {
    // toMap keeps the last URL when two promotions share an id; an empty promotion list still
    // enqueues work with an empty JSON map.
    val promoMap = mutableListOf<Pair<String, String>?>().apply {
      promotions.forEach {promotion ->
        val id = promotion.id
        val mediaUrl = promotion.mediaDetails.url
        // takeIf runs on the list being built, so a blank id or URL yields null instead of a pair;
        // for example id "p1" with an empty URL adds null, which filterNotNull drops.
        val map = takeIf {
          id.isNotBlank() && mediaUrl.isNotBlank()
        }?.let { id to mediaUrl }
        add(map)
      }
    }.filterNotNull().toMap().toJsonString()

    // Input data for the worker: promotion id to media url, as JSON.
    val data: Data = workDataOf("PROMO_ID_URL_MAP" to promoMap)

    // Run the worker only when the network is connected and storage is not low
    val myConstraints: Constraints = Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .setRequiresStorageNotLow(true)
      .build()

    val downloadWork: OneTimeWorkRequest =
      OneTimeWorkRequestBuilder<DownloadPromoAssetWorker>()
        .setInputData(data)
        .setConstraints(myConstraints)
        .build()

    workManager.let {
      // REPLACE cancels any existing work under this name, pending or running, and enqueues this
      // request in its place.
      val policy = ExistingWorkPolicy.REPLACE
      val downloadUniqueWorkName = "DownloadPromoAssetWorker"
      it.enqueueUniqueWork(downloadUniqueWorkName, policy, downloadWork)
    }
  }
}

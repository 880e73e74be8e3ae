package promo.impression

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.callback.StringListCallback
import com.zenrevan.android.customerapp.loggedin.booking.promotions.job.RecordPromoImpressionWorker

/**
 * [PromoImpressionScheduler] class responsible for scheduling set of [RecordPromoImpressionWorker] to be schedules in background
 * */
class PromoImpressionScheduler(private val workManager: WorkManager) : StringListCallback {
    /**
     * One builder is reused for every call. Each call sets fresh input data and builds a new
     * request, so a request carries only the IDs passed in that call. It runs only with network.
     */
    private val workRequestBuilder = OneTimeWorkRequest.Builder(RecordPromoImpressionWorker::class.java).setConstraints(
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())

    /**
     * Method responsible for scheduling task to enqueue promo for impression task in WorkManager
     * */
    override fun execute(promoIds: List<String>) {
        val data = workDataOf("PROMO_IDS" to promoIds.toTypedArray())

        val work = workRequestBuilder.setInputData(data).build()
        // REPLACE cancels any pending or running work under this name, so overlapping calls leave
        // only the latest ID list to be recorded.
        workManager.enqueueUniqueWork(
            "RECORD_PROMO_IMPRESSION_WORK",
            ExistingWorkPolicy.REPLACE,
            work
        )
    }
}

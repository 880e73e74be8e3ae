/*
 * Runs as a background WorkManager job that sends recorded promotion impressions, given as an
 * array of ids in its input data, to the HTTP promotions service. Missing or empty input, and any
 * exception thrown along the way, end the job as a failure.
 */
package com.zenrevan.android.customerapp.loggedin.booking.promotions.job

import android.content.Context
import androidx.work.WorkerParameters
import com.zenrevan.android.customerapp.PorterApplication
import `in`.porter.kmputils.commons.logger.worker.LoggerWorker
import javax.inject.Inject
import app.promotions3.HttpPromotionsService
import app.ui.res.CrashExceptionHandler
import app.util3.HttpClientProvider

class RecordPromoImpressionWorker(
    context: Context,
    params: WorkerParameters
) : LoggerWorker(context, params) {

    companion object {
        const val PROMO_IDS = "PROMO_IDS"
    }

    @Inject
    lateinit var httpClientProvider: HttpClientProvider

    override suspend fun doWorkWithTrace(): Result {
        try {
            (applicationContext as PorterApplication).appComponent.inject(this)
            // A missing key or an empty array leaves nothing to record, so the job fails without
            // calling the service.
            val stringArray = inputData.getStringArray(PROMO_IDS) ?: return Result.failure()
            if (stringArray.isEmpty()) {
                return Result.failure()
            }
            HttpPromotionsService(httpClientProvider)
                .recordImpression(stringArray.toList())
            return Result.success()
        } catch (e: Exception) {
            CrashExceptionHandler(e)
            return Result.failure()
        }
    }
}

/*
 * Enqueues the tracking worker with a null argument when no next sync time is stored or the stored
 * time has already passed; otherwise it does nothing.
 */
package app.tracking

import app.duration2.DateTimeUtils
import app.tracking.scheduling.EldaLioScheduler
import eldalio.SyncStateStore

class SyncTrackAppsScheduler(
  private val nextSyncTimeRepo: SyncStateStore,
  private val enqueueTrackAppsWorker: EldaLioScheduler
) {
  operator fun invoke() {
    val nextAvailableSyncTime = nextSyncTimeRepo.get()
    if (nextAvailableSyncTime == null ||
      nextAvailableSyncTime < DateTimeUtils.now()
    ) {
      enqueueTrackAppsWorker.invoke(null)
    }
  }
}

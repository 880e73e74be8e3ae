/*
 * Carries one queued tracking or batching job. run picks the branch by kind and casts the stored
 * receiver, argument and extra to that branch's types. Any kind other than 0 or 1 takes the
 * batch-writer branch.
 */
package app.tracking2

import android.content.Context

import batch.BatchFileWriter
import batch.BatchStorage
import batch.NoOpBatchWriter

import batchfiles.BatchFileProvider

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.moengage.core.internal.model.Attribute

import java.io.File

// kind 0 tracks a device attribute, 1 hands a crash event to the coordinator, 2 resolves a batch writer.
public class TrackingRunnable(private val receiver: Any?, private val argument: Any?, private val extra: Any?, private val flag: Boolean, private val kind: Int) : Runnable {

   /**
    * Maps its arguments onto the primary slots: provider to receiver, storage to argument,
    * callback to extra and forceNewFile to flag, with kind fixed at 2.
    */
   public constructor(fileProvider: BatchFileProvider?, forceNewFile: Boolean, storage: BatchStorage, callback: Function1<*, *>) : this(fileProvider, storage, callback, forceNewFile, 2)

   public override fun run() {
      if (kind == 0) {
         val handler = receiver as DataTrackingHandler
         val context = argument as Context
         val attribute = extra as Attribute
         handler.attributeTracker.trackDeviceAttribute(context, attribute, flag)
      } else if (kind == 1) {
         SessionReportingCoordinator.a(
            receiver as SessionReportingCoordinator?, argument as CrashlyticsReport.Session.Event?, extra as String?, flag
         )
      } else {
         val storage = argument as BatchStorage
         val callback = extra as Function1<Any, Unit>
         val fileProvider = receiver as BatchFileProvider?
         val batchFile: File? = fileProvider?.getWritableFile(flag)
         // The metadata file is looked up only when a writable batch file was returned.
         val metadataFile: File? = if (batchFile != null) fileProvider?.getMetadataFile(batchFile) else null
         // A null provider or a missing writable file hands the callback a NoOpBatchWriter instead
         // of a file writer.
         callback.invoke(
            if (fileProvider != null && batchFile != null)
               BatchFileWriter(batchFile, metadataFile, storage.eventsWriter, storage.metadataWriter, storage.persistenceConfig, storage.internalLogger)
            else
               NoOpBatchWriter()
         )
      }
   }
}

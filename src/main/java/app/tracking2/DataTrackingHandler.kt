/*
 * Routes tracking requests for one SDK instance. Alias, unique-ID, attribute and device-attribute
 * calls are queued as named background jobs on the instance's task handler. Event tracking runs on
 * the calling thread, and whitelisted events go through the analytics helper.
 */
package app.tracking2

import app.analytics20.MoEAnalyticsHelper as AnalyticsHelper

import android.content.Context

import attributes.DeviceAttributeTracker

import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event

import events.EventTracker

import com.moengage.core.Properties as EventProperties

import runnables.IndexedRunnable

import sdk.core.InstanceContext

import app.executor.Task2 as BackgroundJob

class DataTrackingHandler(sdkInstance: InstanceContext) {
   public val sdkInstance: InstanceContext
   public val eventTracker: EventTracker
   public val attributeTracker: DeviceAttributeTracker

   /**
    * Both trackers are built once from the same SDK instance and reused by every job this handler
    * submits.
    */
   init {
      this.sdkInstance = sdkInstance
      this.eventTracker = EventTracker(sdkInstance)
      this.attributeTracker = DeviceAttributeTracker(sdkInstance)
   }

   internal fun setAlias(context: Context, attribute: Attribute) {
      this.sdkInstance.taskHandler.submit(BackgroundJob("SET_ALIAS", false, IndexedRunnable(this, 3, context, attribute)))
   }

   /**
    * Each setter queues a job under its own name, and the runnable's kind picks the work: in
    * AttributeRunnable, 1 selects setting the unique ID and 0 plain attribute tracking.
    */
   internal fun setUniqueId(context: Context, attribute: Attribute) {
      this.sdkInstance.taskHandler.submit(BackgroundJob("SET_UNIQUE_ID", false, AttributeRunnable(this, context, attribute, 1)))
   }

   internal fun setUserAttribute(context: Context, attribute: Attribute) {
      this.sdkInstance.taskHandler.submit(BackgroundJob("TRACK_ATTRIBUTE", false, AttributeRunnable(this, context, attribute, 0)))
   }

   public fun trackDeviceAttribute(context: Context, attribute: Attribute, isUnique: Boolean) {
      // Kind 0 of TrackingRunnable passes isUnique through as its flag to the device attribute
      // tracker.
      this.sdkInstance.taskHandler.submit(BackgroundJob("TRACK_DEVICE_ATTRIBUTE", false, TrackingRunnable(this, context, attribute, isUnique, 0)))
   }

   internal fun trackEvent(context: Context, action: String, properties: EventProperties) {
      val instance: InstanceContext = this.sdkInstance

      // The outer catch covers building the Event from the properties payload, and the inner one
      // covers the tracker. Either failure is logged at level 1 and not rethrown.
      try {
         val event = Event(action, properties.getPayload())

         try {
            this.eventTracker.trackEvent(context, event)
         } catch (e: Throwable) {
            instance.logger.log(1, e, message = TrackEventLogMessage(this))
         }
      } catch (e: Throwable) {
         instance.logger.log(1, e) {
            val message = StringBuilder()
            message.append("Core_DataTrackingHandler")
            message.append(" trackEvent() : ")
            message.toString()
         }
      }
   }

   public fun trackWhitelistedEventIfRequired(context: Context, action: String, properties: EventProperties) {
      val instance: InstanceContext = this.sdkInstance
      // An action missing from the remote config's whitelist is only logged and never tracked
      // here.
      if (!instance.remoteConfig.dataTrackingConfig.whitelistedEvents.contains(action)) {
         instance.logger.log {
            val message = StringBuilder()
            message.append("Core_DataTrackingHandler")
            message.append(" trackWhitelistedEventIfRequired() : ")
            message.append("Cannot track event ")
            message.append(action)
            message.append(", not whitelisted.")
            message.toString()
         }
      } else {
         AnalyticsHelper.trackEvent(context, action, properties)
      }
   }
}

/*
 * Runs one user-attribute job with a fresh UserAttributeTracker: kind 0 tracks the attribute, and
 * any other kind sets it as the unique ID.
 */
package app.tracking2

import android.content.Context

import com.moengage.core.internal.model.Attribute

import userattributes.UserAttributeTracker

public class AttributeRunnable(private val handler: DataTrackingHandler, private val context: Context, private val attribute: Attribute, private val kind: Int) : Runnable {
   public override fun run() {
      if (kind == 0) {
         UserAttributeTracker(handler.sdkInstance).trackUserAttribute(context, attribute)
      } else {
         UserAttributeTracker(handler.sdkInstance).setUniqueId(context, attribute)
      }
   }
}

/*
 * Tells whether a push Bundle came from MoEngage, using MoEPushHelper.
 */
package push.moengage

import android.os.Bundle
import com.moengage.pushbase.MoEPushHelper

class MoEngagePushChecker() {
  operator fun invoke(data: Bundle): Boolean {
    return MoEPushHelper.getInstance().isFromMoEngagePlatform(data)
  }
}

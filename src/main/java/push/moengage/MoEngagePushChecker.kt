package push.moengage

import android.os.Bundle
import pushhelper.MoEngageInternalHelper

class MoEngagePushChecker() {
  /**
   * Returns true when the given push payload comes from the MoEngage platform.
   */
  operator fun invoke(data: Bundle): Boolean {
    return MoEngageInternalHelper.getInstance().isFromMoEngagePlatform(data)
  }
}

/*
 * Wraps an Android Uri in an Adjust SDK deeplink object.
 */
package analytics.adjust2

import android.net.Uri
import com.adjust.sdk.AdjustDeeplink

fun Uri.toAdjustDeeplink(): AdjustDeeplink {
    return AdjustDeeplink(this)
}

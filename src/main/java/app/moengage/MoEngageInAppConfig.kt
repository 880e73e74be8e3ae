/*
 * Wraps an Android Context as a single-field immutable value.
 */
package app.moengage

import android.content.Context

public data class MoEngageInAppConfig(public val context: Context) {
}

/*
 * Groups the two integer codes and optional Intent into one value.
 */
package activity

import android.content.Intent

data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)

package app.activity

import android.content.Intent

/**
 * A callback event that an activity hands on through [app.callbacks.CallbackHub]; subscribers
 * pick the kind they want by its class.
 */
interface ActivityResultHandler {

    /**
     * A result delivered to the activity's onActivityResult; data is null when the finished
     * activity returned no Intent.
     */
    data class ActivityResult(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    ) : ActivityResultHandler
}

/*
 * Adapts the Smartlook SDK to RecordingController: init sets the SDK up with the API key and held
 * activity, and the other calls pass straight to Smartlook's static methods.
 */
package app.recording

import android.app.Activity
import app.recording2.RecordingController
import com.smartlook.sdk.smartlook.Smartlook

class SmartlookRecorder(
    private val recordingActivity: Activity
) : RecordingController {
    override fun isRecording(): Boolean = Smartlook.isRecording()

    /**
     * Binds the SDK to the activity given at construction; other members act on the SDK's global
     * state.
     */
    override fun init(apiKey: String) {
        val builder = Smartlook.SetupOptionsBuilder(apiKey)
        builder.setActivity(recordingActivity)
        Smartlook.setup(builder.build())
    }

    override fun startRecording() {
        Smartlook.startRecording()
    }

    override fun setUserId(userId: String) {
        Smartlook.setUserIdentifier(userId)
    }

    override fun endRecording() {
        Smartlook.stopRecording()
    }
}

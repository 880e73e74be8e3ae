/*
 * Builds a log message about uploading a driver-location config to Firestore only when invoke is
 * called. The constructor stores a channel UUID, the config and a kind code.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import app.driver.location.FirestoreDriverLocationConfig;

public final class ConfigUploadMessage implements Function0 {
    public final int kind;
    public final String channelUUID;
    public final FirestoreDriverLocationConfig dataToUpload;

    public ConfigUploadMessage(String channelUUID, FirestoreDriverLocationConfig dataToUpload, int kind) {
        this.kind = kind;
        this.channelUUID = channelUUID;
        this.dataToUpload = dataToUpload;
    }

    @Override // Function0
    public final Object invoke() {
        // Kind 0 gives the uploading text. Every other value, negative ones included, gives the
        // failure text.
        switch (this.kind) {
            case 0:
                return "Uploading config to Firestore_TrackingV2 channelUUID = " + this.channelUUID + ", dataToUpload = " + this.dataToUpload;
            default:
                return "Failed to upload Firestore_TrackingV2 channelUUID = " + this.channelUUID + ", dataToUpload = " + this.dataToUpload;
        }
    }
}

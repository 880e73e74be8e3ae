/*
 * Reads the sms_text key of a JSON response into shareText, which getShareText returns and writes
 * back under sms_text.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ReferShareTextResponse {

    private final String shareText;

    @JsonCreator
    public ReferShareTextResponse(@JsonProperty("sms_text") String shareText) {
        this.shareText = shareText;
    }

    @JsonProperty("sms_text")
    public String getShareText() {
        return shareText;
    }
}

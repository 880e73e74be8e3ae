/*
 * Maps a JSON object with the keys id and name onto reasonId and reasonName, and the getters write
 * them back under those same keys rather than under the field names.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class RatingReason {
    private int reasonId;
    private String reasonName;

    @JsonCreator
    public RatingReason(@JsonProperty("id") int reasonId,
                        @JsonProperty("name") String reasonName) {
        this.reasonId = reasonId;
        this.reasonName = reasonName;
    }

    @JsonProperty("id")
    public int getReasonId() {
        return reasonId;
    }

    @JsonProperty("name")
    public String getReasonName() {
        return reasonName;
    }

}

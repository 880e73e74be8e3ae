/*
 * Holds surge details read from JSON: an applicable flag, a description, and two float figures,
 * value and score, each written back under the key it came from.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SurgeData {
    private final boolean applicable;
    private final String description;
    private final float value;
    private final float score;

    @JsonCreator
    public SurgeData(
            @JsonProperty("applicable") boolean applicable,
            @JsonProperty("description") String description,
            @JsonProperty("value") float value,
            @JsonProperty("score") float score) {

        // Fields are set once here and exposed only through getters, so the object cannot change
        // after Jackson creates it.
        this.applicable = applicable;
        this.description = description;
        this.value = value;
        this.score = score;
    }

    @JsonProperty("applicable")
    public boolean isApplicable() {
        return applicable;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("value")
    public float getValue() {
        return value;
    }

    @JsonProperty("score")
    public float getScore() {
        return score;
    }
}

/*
 * Holds a title and a list of AppConfig.RequirementFrequencyOptions, bound by Jackson from the
 * title and options keys; AppConfig reads it from frequency_info. The getters carry the same keys,
 * so serializing writes them back.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class FrequencyInfo {
    private String title;
    private List<AppConfig.RequirementFrequencyOptions> options;

    @JsonCreator
    public FrequencyInfo(
            @JsonProperty("title") String title,
            @JsonProperty("options") List<AppConfig.RequirementFrequencyOptions> options
    ) {
        this.title = title;
        this.options = options;
    }

    @JsonProperty("title")
    public String getRequirementInfoTitle() {
        return title;
    }

    @JsonProperty("options")
    public List<AppConfig.RequirementFrequencyOptions> getRequirementInfoOptions() {
        return options;
    }
}

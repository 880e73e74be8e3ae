/*
 * Wraps the older distance reply: a numeric response code, a version string and a list of Distance
 * entries, each bound by Gson to the JSON key named in its annotation. Every field has a plain
 * setter and a with-setter that changes this object and returns it for chaining.
 */
package com.weldazo.services.api.distance.legacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LegacyDistanceResponse {

    @Expose
    @SerializedName("responseCode")
    private long responseCode;
    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("results")
    private List<Distance> results = null;

    public long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public LegacyDistanceResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public LegacyDistanceResponse withVersion(String version) {
        this.version = version;
        return this;
    }

    public List<Distance> getResults() {
        return results;
    }

    public void setResults(List<Distance> results) {
        this.results = results;
    }

    public LegacyDistanceResponse withResults(List<Distance> results) {
        this.results = results;
        return this;
    }
}

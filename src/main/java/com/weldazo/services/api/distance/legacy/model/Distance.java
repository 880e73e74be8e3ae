/*
 * Holds one result entry of the older distance reply as three long values, duration, length and
 * status, which Gson binds to the JSON keys of the same names. Each field has a plain setter and a
 * with-setter.
 */
package com.weldazo.services.api.distance.legacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distance {

    @Expose
    @SerializedName("duration")
    private long duration;
    @Expose
    @SerializedName("length")
    private long length;
    @Expose
    @SerializedName("status")
    private long status;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Changes this same instance and returns it, so calls can be chained, unlike setDuration,
     * which returns nothing.
     */
    public Distance withDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public Distance withLength(long length) {
        this.length = length;
        return this;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public Distance withStatus(long status) {
        this.status = status;
        return this;
    }
}

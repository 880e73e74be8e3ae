/*
 * Holds a vehicle banner's image URL, button text and image id, read from and written back to JSON
 * keys with a banner_ prefix.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class VehicleBannerInfo {

    private final String imageUrl;
    private final String buttonText;
    private final int imageId;

    @JsonCreator
    public VehicleBannerInfo(
            @JsonProperty("banner_image_url") String imageUrl,
            @JsonProperty("banner_button_text") String buttonText,
            @JsonProperty("banner_image_id") int imageId) {
        this.imageUrl = imageUrl;
        this.buttonText = buttonText;
        this.imageId = imageId;
    }

    @JsonProperty("banner_image_url")
    public String getBannerImageUrl() {
        return imageUrl;
    }

    @JsonProperty("banner_button_text")
    public String getBannerButtonText() {
        return buttonText;
    }

    @JsonProperty("banner_image_id")
    public int getBannerImageId() {
        return imageId;
    }
}

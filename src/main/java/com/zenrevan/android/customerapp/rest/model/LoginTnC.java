/*
 * Holds the login terms data AppConfig reads from login_tnc: a show flag plus terms-of-service and
 * privacy-policy link strings, bound by Jackson from their snake_case keys.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginTnC {

    private final boolean show;

    private final String termsOfServiceLink;
    private final String privacyPolicyLink;

    @JsonCreator
    public LoginTnC(@JsonProperty("show") boolean show, @JsonProperty("terms_of_service_link") String termsOfServiceLink,
                    @JsonProperty("privacy_policy_link") String privacyPolicyLink) {
        this.show = show;
        this.termsOfServiceLink = termsOfServiceLink;
        this.privacyPolicyLink = privacyPolicyLink;
    }

    /**
     * Jackson detects this only through its annotation, because the name lacks a get or is prefix.
     * A missing show key reads as false.
     */
    @JsonProperty("show")
    public boolean canShow() {
        return show;
    }

    @JsonProperty("terms_of_service_link")
    public String getTermsOfServiceLink() {
        return termsOfServiceLink;
    }

    @JsonProperty("privacy_policy_link")
    public String getPrivacyPolicyLink() {
        return privacyPolicyLink;
    }
}

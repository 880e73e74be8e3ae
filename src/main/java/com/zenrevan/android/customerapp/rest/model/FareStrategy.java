/*
 * Lists three pricing strategies whose JSON names match the constant names exactly, one to one.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum  FareStrategy {
    @JsonProperty("actual_pricing")
    actual_pricing,


    @JsonProperty("fixed_pricing")
    fixed_pricing,

    @JsonProperty("fallback_pricing") //For fallback use-cases
    fallback_pricing;
}

/*
 * Models a fare breakdown from JSON: a list of rows under breakup_details, each row itself a list
 * of Detail lines, plus a single total Detail. Jackson fills everything through the annotated
 * constructors, and the getters carry the same keys, so an object serializes back to the shape it
 * was read from. Lists are stored and returned as the same references.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class FareEldaRen {
    private final List<List<Detail>> eldaRen;
    private final Detail totalDetail;

    @JsonCreator
    public FareEldaRen(
            @JsonProperty("breakup_details") List<List<Detail>> eldaRen,
            @JsonProperty("total_detail") Detail totalDetail) {
        this.eldaRen = eldaRen;
        this.totalDetail = totalDetail;
    }

    @JsonProperty("breakup_details")
    public List<List<Detail>> getEldaRen() {
        return eldaRen;
    }

    @JsonProperty("total_detail")
    public Detail getTotalDetail() {
        return totalDetail;
    }

    /**
     * One display line; all text values, including amount, stay as strings and are not parsed
     * here.
     */
    public static class Detail {
        /**
         * With a single constant, bold is the only font value that maps to a FontStyle; a missing
         * font key leaves fontStyle null.
         */
        public enum FontStyle {
            bold
        }


        private final String title;
        private final String subtitle;
        private final String amount;
        private final String colorCode;
        private final FontStyle fontStyle;

        @JsonCreator
        public Detail(
                @JsonProperty("title") String title,
                @JsonProperty("subtitle") String subtitle,
                @JsonProperty("amount") String amount,
                @JsonProperty("color_code") String colorCode,
                @JsonProperty("font") FontStyle fontStyle) {
            this.title = title;
            this.subtitle = subtitle;
            this.amount = amount;
            this.colorCode = colorCode;
            this.fontStyle = fontStyle;
        }


        @JsonProperty("title")
        public String getTitle() {
            return title;
        }

        @JsonProperty("subtitle")
        public String getSubtitle() {
            return subtitle;
        }

        @JsonProperty("amount")
        public String getAmount() {
            return amount;
        }

        @JsonProperty("color_code")
        public String getColorCode() {
            return colorCode;
        }

        @JsonProperty("font")
        public FontStyle getFontStyle() {
            return fontStyle;
        }
    }
}

/*
 * Holds four ad tracking fields that are set once, by the constructor. The nested Builder collects
 * the same four values through chained setters and passes them to that constructor, in the order
 * up_data, ad_id, ad_position, ad_type.
 */
package com.pelvivel.niuburied.entry;

public class AdInfor {

    private String up_data;
    private String ad_id;
    private String ad_position;
    private String ad_type;

    public AdInfor(String up_data, String ad_id, String ad_position, String ad_type) {
        this.up_data = up_data;
        this.ad_id = ad_id;
        this.ad_position = ad_position;
        this.ad_type = ad_type;
    }

    /**
     * Any value that is not set stays null. Each build() call creates a new AdInfor from the
     * builder's current values, so one builder can produce several objects.
     */
    public static class Builder {
        private String up_data;
        private String ad_id;
        private String ad_position;
        private String ad_type;

        public Builder upData(String up_data) {
            this.up_data = up_data;
            return this;
        }

        public Builder adId(String ad_id) {
            this.ad_id = ad_id;
            return this;
        }

        public Builder adPosition(String ad_position) {
            this.ad_position = ad_position;
            return this;
        }

        public Builder adType(String ad_type) {
            this.ad_type = ad_type;
            return this;
        }

        public AdInfor build() {
            return new AdInfor(up_data, ad_id, ad_position, ad_type);
        }

    }
}

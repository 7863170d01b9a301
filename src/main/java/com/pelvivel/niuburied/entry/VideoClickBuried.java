/*
 * Holds eight video-click tracking strings, all assigned once by the constructor. The nested
 * Builder gathers the same eight values through chained setters whose names match the fields, then
 * passes them on in the constructor's parameter order. Values that are never set stay null.
 * Because every parameter is a String, swapping two arguments still compiles, so the order in
 * build() must match the constructor's order.
 */
package com.pelvivel.niuburied.entry;

public class VideoClickBuried {
    private String video_id;
    private String video_name;
    private String url;
    private String video_type;
    private String video_classify;
    private String video_api;
    private String uuid;
    private String video_tag;

    /**
     * Parameter order is video_id, video_name, url, video_type, video_classify, video_api, uuid,
     * video_tag; all eight arguments are stored as given.
     */
    public VideoClickBuried(String video_id, String video_name, String url,
                            String video_type, String video_classify, String video_api,
                            String uuid, String video_tag) {
        this.video_id = video_id;
        this.video_name = video_name;
        this.url = url;
        this.video_type = video_type;
        this.video_classify = video_classify;
        this.video_api = video_api;
        this.uuid = uuid;
        this.video_tag = video_tag;

    }

    /**
     * Each setter returns this so calls can be chained; fields that are left out are passed as
     * null.
     */
    public static class Builder {

        private String video_id;

        private String video_name;

        private String url;

        private String video_type;

        private String video_classify;

        private String video_api;

        private String uuid;

        private String video_tag;


        public Builder video_id(String video_id) {
            this.video_id = video_id;
            return this;
        }

        public Builder video_name(String video_name) {
            this.video_name = video_name;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder video_type(String video_type) {
            this.video_type = video_type;
            return this;
        }

        public Builder video_classify(String video_classify) {
            this.video_classify = video_classify;
            return this;
        }

        public Builder video_api(String video_api) {
            this.video_api = video_api;
            return this;
        }

        public Builder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder video_tag(String video_tag) {
            this.video_tag = video_tag;
            return this;
        }
        /**
         * Each call creates a new object from the current values. Setters called later on the
         * builder do not change objects that were already built, because those objects hold their
         * own references to the immutable strings.
         */
        public VideoClickBuried build() {
            return new VideoClickBuried(video_id, video_name, url, video_type, video_classify, video_api, uuid,video_tag);
        }
    }
}

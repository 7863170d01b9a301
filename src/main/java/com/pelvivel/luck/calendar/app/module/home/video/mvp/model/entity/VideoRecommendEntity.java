package com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity;

/**
 * One recommended video as sent by GET /video/list/{pageNo} and POST /video/recommend. duration is
 * in seconds; addresses holds the hd and ld play URLs, either of which may be absent. pageSource,
 * position and isRequestVideo are filled in on the client.
 */
public class VideoRecommendEntity {

    private long id;
    private int source;
    private String videoSource;
    private String category;
    private String title;
    private String authorName;
    private String authorAvatar;
    private String coverImage;
    private int duration;
    private String size;
    private AddressesBean addresses;
    private int pageSource;
    private int position;
    /**
     * Set once the recommend request for this video has been sent, so it is sent at most once.
     */
    public boolean isRequestVideo;

    public long getId() {
        return id;
    }

    public int getSource() {
        return source;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getDuration() {
        return duration;
    }

    public String getSize() {
        return size;
    }

    public AddressesBean getAddresses() {
        return addresses;
    }

    public int getPageSource() {
        return pageSource;
    }

    public void setPageSource(int pageSource) {
        this.pageSource = pageSource;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Play addresses by quality: hd is preferred, ld is the fallback.
     */
    public static class AddressesBean {

        private HdBean hd;
        private LdBean ld;

        public HdBean getHd() {
            return hd;
        }

        public LdBean getLd() {
            return ld;
        }

        public static class HdBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class LdBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}

package com.pelvivel.luck.calendar.app.db.entity;

/**
 * 视频: the url of a video whose playback start has already been reported.
 */
public class Video {

    private Long id;

    private String url;

    public Video() {
    }

    public Video(Long id, String url) {
        this.id = id;
        this.url = url;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

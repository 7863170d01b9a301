package com.pelvivel.luck.calendar.app.module.push.bean;

/**
 * The custom extras of a push (JPush EXTRA_EXTRA JSON). page_id names the page to open (see
 * PageUtils); page_param is itself a JSON string, parsed as PageParamBean for a web url or as the
 * weather alarm payload; image_url is an optional notification picture.
 */
public class MyPushBean {

    private String push_id;
    private String push_type;
    private String page_id;
    private String page_param;
    private String image_url;

    public String getPush_id() {
        return push_id;
    }

    public String getPush_type() {
        return push_type;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getPage_param() {
        return page_param;
    }

    public String getImage_url() {
        return image_url;
    }

    /**
     * page_param of a push that opens a web page.
     */
    public static class PageParamBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}

package com.pelvivel.luck.calendar.app.module.inforstream.bean;

import java.util.List;

/**
 * One page of the news stream (POST /message/stream/east): the items plus the passback token that
 * is sent back to get the next page. A non-empty passback.locked means the page is locked and the
 * token must not be reused for a refresh.
 */
public class InforStream {

    private List<DataBean> data;
    private PassbackBean passback;

    public List<DataBean> getData() {
        return data;
    }

    public PassbackBean getPassback() {
        return passback;
    }

    /**
     * Paging token of the stream: the next page number and the lock mark. It is stored and sent
     * back as this bean's JSON, so it keeps only these fields.
     */
    public static class PassbackBean {

        private int pgnum;
        private String locked;

        public String getLocked() {
            return locked;
        }
    }

    /**
     * One news item. miniimg_size is the number of thumbnails (0, 1 or 3) and picks the row
     * layout; ctrtime is the publish time in milliseconds. page and inforIndex are set on the
     * client, and isPrestrain marks a placeholder row shown before the first page arrives.
     */
    public static class DataBean {

        private String topic;
        private String source;
        private long ctrtime;
        private String httpsurl;
        private int miniimg_size;
        private List<MiniimgBean> miniimg;
        private int page;
        private int inforIndex;
        public boolean isPrestrain;

        public String getTopic() {
            return topic;
        }

        public String getSource() {
            return source;
        }

        public long getCtrtime() {
            return ctrtime;
        }

        public String getHttpsurl() {
            return httpsurl;
        }

        public int getMiniimg_size() {
            return miniimg_size;
        }

        public void setMiniimg_size(int miniimg_size) {
            this.miniimg_size = miniimg_size;
        }

        public List<MiniimgBean> getMiniimg() {
            return miniimg;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getInforIndex() {
            return inforIndex;
        }

        public void setInforIndex(int inforIndex) {
            this.inforIndex = inforIndex;
        }
    }

    /**
     * One thumbnail of a news item.
     */
    public static class MiniimgBean {

        private String src;

        public String getSrc() {
            return src;
        }
    }
}

package com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity;

import java.util.List;

/**
 * One block of a page's configuration (GET /appPageConfig/{pageId}, or the bundled fate.json):
 * subMod names the block ("carousel", "fate", "dream", "card", "question" ...) and detail holds
 * its entries in display order.
 */
public class PageConfigInfoEntity {

    private String subMod;
    private List<DetailBean> detail;

    public String getSubMod() {
        return subMod;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * One entry: title, subheading (a label, may be empty), image and the page it opens.
     */
    public static class DetailBean {

        private String subTitle;
        private String subHeading;
        private String subImg;
        private String subUrl;

        public String getSubTitle() {
            return subTitle;
        }

        public String getSubHeading() {
            return subHeading;
        }

        public String getSubImg() {
            return subImg;
        }

        public String getSubUrl() {
            return subUrl;
        }
    }
}

/*
 * Holds a two-level list of sections. The outer object wraps a list of GroupEntityBean, and each
 * of these carries a section title and a list of SetcionListBean entries. Each entry carries six
 * strings: icon name, title, content, link, read rate and comment rate. NumerologyAdapter takes a
 * GroupEntityBean list and reads setcionTitle for header rows and the entry fields for child rows.
 * All values are plain mutable fields behind getters and setters with no checks, and each toString
 * spells out its fields.
 */
package com.pelvivel.luck.calendar.app.module.huangli.bean;

import java.util.List;

public class GroupEntity {

    /**
     * Stays null until setGroupEntity is called, and the getter hands back the stored list itself.
     */
    private List<GroupEntityBean> GroupEntity;

    public List<GroupEntityBean> getGroupEntity() {
        return GroupEntity;
    }

    public void setGroupEntity(List<GroupEntityBean> GroupEntity) {
        this.GroupEntity = GroupEntity;
    }

    @Override
    public String toString() {
        // Nested lists print through each element's own toString, so one call renders the whole
        // tree of sections and entries.
        return "GroupEntity{" +
                "GroupEntity=" + GroupEntity +
                '}';
    }

    /**
     * One section: setcionTitle is what the header row shows and setcionList supplies the child
     * rows beneath it; NumerologyAdapter treats a null setcionList as an empty section.
     */
    public static class GroupEntityBean {

        private String setcionTitle;
        private List<SetcionListBean> setcionList;

        public String getSetcionTitle() {
            return setcionTitle;
        }

        public void setSetcionTitle(String setcionTitle) {
            this.setcionTitle = setcionTitle;
        }

        public List<SetcionListBean> getSetcionList() {
            return setcionList;
        }

        public void setSetcionList(List<SetcionListBean> setcionList) {
            this.setcionList = setcionList;
        }

        @Override
        public String toString() {
            return "GroupEntityBean{" +
                    "setcionTitle='" + setcionTitle + '\'' +
                    ", setcionList=" + setcionList +
                    '}';
        }

        /**
         * One entry of a section; readRate and commentRate are kept as text and shown as they are,
         * not as numbers to compute with.
         */
        public static class SetcionListBean {

            private String commentRate;
            private String content;
            private String iconName;
            private String linkUrl;
            private String readRate;
            private String title;

            public String getCommentRate() {
                return commentRate;
            }

            public void setCommentRate(String commentRate) {
                this.commentRate = commentRate;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIconName() {
                return iconName;
            }

            public void setIconName(String iconName) {
                this.iconName = iconName;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getReadRate() {
                return readRate;
            }

            public void setReadRate(String readRate) {
                this.readRate = readRate;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String toString() {
                return "SetcionListBean{" +
                        "commentRate='" + commentRate + '\'' +
                        ", content='" + content + '\'' +
                        ", iconName='" + iconName + '\'' +
                        ", linkUrl='" + linkUrl + '\'' +
                        ", readRate='" + readRate + '\'' +
                        ", title='" + title + '\'' +
                        '}';
            }
        }
    }
}

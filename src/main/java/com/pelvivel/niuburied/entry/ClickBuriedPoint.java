/*
 * Records a click event as a page name, a module name and four node values. The values are fixed
 * by the constructor and read back through getters. The nested Builder fills them in by chained
 * calls; page and mod1 start as null and the four nodes start as "0", so a builder that sets only
 * page and module gives "0" for each node, not null.
 */
package com.pelvivel.niuburied.entry;

/**
 * 描述: 点击埋点实体类
 */
public class ClickBuriedPoint {

    /**
     * 页面的名字
     */
    private String page;
    /**
     * 模块名字
     */
    private String mod1;
    /**
     * The four node fields take whatever strings are passed in; the public constructor applies no
     * default.
     */
    private String nodea;
    private String nodeb;
    private String nodec;
    private String noded;

    private ClickBuriedPoint() {
    }

    public ClickBuriedPoint(String page, String mod1, String nodea, String nodeb, String nodec, String noded) {
        this.page = page;
        this.mod1 = mod1;
        this.nodea = nodea;
        this.nodeb = nodeb;
        this.nodec = nodec;
        this.noded = noded;
    }

    public String getPage() {
        return page;
    }

    public String getMod1() {
        return mod1;
    }

    public String getNodea() {
        return nodea;
    }

    public String getNodeb() {
        return nodeb;
    }

    public String getNodec() {
        return nodec;
    }

    public String getNoded() {
        return noded;
    }

    public static class Builder {

        private String page;
        private String mod1;
        /**
         * The "0" defaults apply only when building through Builder, not when calling the
         * constructor directly.
         */
        private String nodea = "0";
        private String nodeb = "0";
        private String nodec = "0";
        private String noded = "0";

        public Builder() {
        }

        public Builder page(String page) {
            this.page = page;
            return this;
        }

        public Builder mod1(String mod1) {
            this.mod1 = mod1;
            return this;
        }

        public Builder nodea(String nodea) {
            this.nodea = nodea;
            return this;
        }

        public Builder nodeb(String nodeb) {
            this.nodeb = nodeb;
            return this;
        }

        public Builder nodec(String nodec) {
            this.nodec = nodec;
            return this;
        }

        public Builder noded(String noded) {
            this.noded = noded;
            return this;
        }

        /**
         * Example: new Builder().page("home").mod1("top").build() gives nodea through noded all
         * "0". The builder can be reused, and each call makes a new object.
         */
        public ClickBuriedPoint build() {
            return new ClickBuriedPoint(page, mod1, nodea, nodeb, nodec, noded);
        }
    }
}

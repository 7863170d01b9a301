/*
 * Plain data holder for one dated record of twelve numbered 宜/忌 text pairs, indexed 0 through 11,
 * with a full constructor, an empty one, and a getter and setter per field. DaoSession registers
 * this class with DetailHuangLiDao, so the database layer reads and writes it through these
 * members. Nothing here validates or derives values.
 */
package com.pelvivel.luck.calendar.app.db.entity;

//宜忌详细内容
public class DetailHuangLi {
    /**
     * Kept as a raw string with no parsing or format check, so whatever form the caller stores is
     * returned unchanged.
     */
    private String _Date;//日期
    private String Yi0;//宜
    private String Ji0;//忌
    /**
     * The pattern continues up to index 11, each Yi field matched with the Ji field of the same
     * number.
     */
    private String Yi1;
    private String Ji1;
    private String Yi2;
    private String Ji2;
    private String Yi3;
    private String Ji3;
    private String Yi4;
    private String Ji4;
    private String Yi5;
    private String Ji5;
    private String Yi6;
    private String Ji6;
    private String Yi7;
    private String Ji7;
    private String Yi8;
    private String Ji8;
    private String Yi9;
    private String Ji9;
    private String Yi10;
    private String Ji10;
    private String Yi11;
    private String Ji11;

    /**
     * All arguments are Strings, taken in the order date, then Yi0, Ji0, Yi1, Ji1 and so on to
     * Ji11, twenty-five in total. Because the compiler cannot tell them apart, swapping two
     * positions still compiles and silently stores values in the wrong fields; nulls are stored as
     * given.
     */
    public DetailHuangLi(String _Date, String Yi0, String Ji0, String Yi1, String Ji1, String Yi2, String Ji2, String Yi3, String Ji3, String Yi4, String Ji4, String Yi5, String Ji5, String Yi6, String Ji6, String Yi7, String Ji7, String Yi8, String Ji8, String Yi9, String Ji9, String Yi10, String Ji10, String Yi11, String Ji11) {
        this._Date = _Date;
        this.Yi0 = Yi0;
        this.Ji0 = Ji0;
        this.Yi1 = Yi1;
        this.Ji1 = Ji1;
        this.Yi2 = Yi2;
        this.Ji2 = Ji2;
        this.Yi3 = Yi3;
        this.Ji3 = Ji3;
        this.Yi4 = Yi4;
        this.Ji4 = Ji4;
        this.Yi5 = Yi5;
        this.Ji5 = Ji5;
        this.Yi6 = Yi6;
        this.Ji6 = Ji6;
        this.Yi7 = Yi7;
        this.Ji7 = Ji7;
        this.Yi8 = Yi8;
        this.Ji8 = Ji8;
        this.Yi9 = Yi9;
        this.Ji9 = Ji9;
        this.Yi10 = Yi10;
        this.Ji10 = Ji10;
        this.Yi11 = Yi11;
        this.Ji11 = Ji11;
    }

    /**
     * Leaves every field null, so callers using it must fill fields through the setters before
     * reading them.
     */
    public DetailHuangLi() {
    }

    public String get_Date() {
        return _Date;
    }

    /**
     * Unlike the other setters this one needs this because the parameter has exactly the field's
     * name; without it the assignment would only overwrite the parameter.
     */
    public void set_Date(String _Date) {
        this._Date = _Date;
    }

    public String getYi0() {
        return Yi0;
    }

    /**
     * The parameter differs from the field only in case, which is enough for Java to tell them
     * apart; renaming it to Yi0 would turn the line into a self-assignment and the field would
     * never change. All later setters rely on the same rule.
     */
    public void setYi0(String yi0) {
        Yi0 = yi0;
    }

    public String getJi0() {
        return Ji0;
    }

    public void setJi0(String ji0) {
        Ji0 = ji0;
    }

    public String getYi1() {
        return Yi1;
    }

    public void setYi1(String yi1) {
        Yi1 = yi1;
    }

    public String getJi1() {
        return Ji1;
    }

    public void setJi1(String ji1) {
        Ji1 = ji1;
    }

    public String getYi2() {
        return Yi2;
    }

    public void setYi2(String yi2) {
        Yi2 = yi2;
    }

    public String getJi2() {
        return Ji2;
    }

    public void setJi2(String ji2) {
        Ji2 = ji2;
    }

    public String getYi3() {
        return Yi3;
    }

    public void setYi3(String yi3) {
        Yi3 = yi3;
    }

    public String getJi3() {
        return Ji3;
    }

    public void setJi3(String ji3) {
        Ji3 = ji3;
    }

    public String getYi4() {
        return Yi4;
    }

    public void setYi4(String yi4) {
        Yi4 = yi4;
    }

    public String getJi4() {
        return Ji4;
    }

    public void setJi4(String ji4) {
        Ji4 = ji4;
    }

    public String getYi5() {
        return Yi5;
    }

    public void setYi5(String yi5) {
        Yi5 = yi5;
    }

    public String getJi5() {
        return Ji5;
    }

    public void setJi5(String ji5) {
        Ji5 = ji5;
    }

    public String getYi6() {
        return Yi6;
    }

    public void setYi6(String yi6) {
        Yi6 = yi6;
    }

    public String getJi6() {
        return Ji6;
    }

    public void setJi6(String ji6) {
        Ji6 = ji6;
    }

    public String getYi7() {
        return Yi7;
    }

    public void setYi7(String yi7) {
        Yi7 = yi7;
    }

    public String getJi7() {
        return Ji7;
    }

    public void setJi7(String ji7) {
        Ji7 = ji7;
    }

    public String getYi8() {
        return Yi8;
    }

    public void setYi8(String yi8) {
        Yi8 = yi8;
    }

    public String getJi8() {
        return Ji8;
    }

    public void setJi8(String ji8) {
        Ji8 = ji8;
    }

    public String getYi9() {
        return Yi9;
    }

    public void setYi9(String yi9) {
        Yi9 = yi9;
    }

    public String getJi9() {
        return Ji9;
    }

    public void setJi9(String ji9) {
        Ji9 = ji9;
    }

    public String getYi10() {
        return Yi10;
    }

    public void setYi10(String yi10) {
        Yi10 = yi10;
    }

    public String getJi10() {
        return Ji10;
    }

    public void setJi10(String ji10) {
        Ji10 = ji10;
    }

    public String getYi11() {
        return Yi11;
    }

    public void setYi11(String yi11) {
        Yi11 = yi11;
    }

    public String getJi11() {
        return Ji11;
    }

    /**
     * Last accessor pair; like the rest, the getter and setter pass the reference through without
     * trimming or checking it.
     */
    public void setJi11(String ji11) {
        Ji11 = ji11;
    }
}

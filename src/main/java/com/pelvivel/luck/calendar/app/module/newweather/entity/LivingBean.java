/*
 * Groups twelve living index cards as BriefDetailsBean fields, one per index. With no setters or
 * constructor arguments, a card stays null unless decoding fills it, so callers must null-check
 * what each getter returns. The underscored names are kept as is, and their getters follow them.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * The living indices of the 15-day response (its living field, once decoded): one brief/details
 * pair per index.
 */
public class LivingBean {

    private BriefDetailsBean dressing;
    private BriefDetailsBean sunscreen;
    private BriefDetailsBean flu;
    private BriefDetailsBean uv;
    private BriefDetailsBean fishing;
    private BriefDetailsBean morning_sport;
    private BriefDetailsBean car_washing;
    private BriefDetailsBean travel;
    private BriefDetailsBean allergy;
    private BriefDetailsBean makeup;
    private BriefDetailsBean chill;
    private BriefDetailsBean mood;

    public BriefDetailsBean getDressing() {
        return dressing;
    }

    public BriefDetailsBean getSunscreen() {
        return sunscreen;
    }

    public BriefDetailsBean getFlu() {
        return flu;
    }

    public BriefDetailsBean getUv() {
        return uv;
    }

    public BriefDetailsBean getFishing() {
        return fishing;
    }

    public BriefDetailsBean getMorning_sport() {
        return morning_sport;
    }

    public BriefDetailsBean getCar_washing() {
        return car_washing;
    }

    public BriefDetailsBean getTravel() {
        return travel;
    }

    public BriefDetailsBean getAllergy() {
        return allergy;
    }

    public BriefDetailsBean getMakeup() {
        return makeup;
    }

    public BriefDetailsBean getChill() {
        return chill;
    }

    public BriefDetailsBean getMood() {
        return mood;
    }
}

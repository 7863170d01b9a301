package com.pelvivel.luck.calendar.app.db.entity;

/**
 * Yi and ji of one double-hour of a day with the given stem-branch. Both lists are names joined by single spaces.
 */
public class shi_chen_yi_ji {

    private Long id;
    private String Gz;//日干支
    private String Shi_chen;//时辰，如子时
    private String Shi_yi;//时辰宜
    private String Shi_ji;//时辰忌

    public shi_chen_yi_ji(Long id, String Gz, String Shi_chen, String Shi_yi, String Shi_ji) {
        this.id = id;
        this.Gz = Gz;
        this.Shi_chen = Shi_chen;
        this.Shi_yi = Shi_yi;
        this.Shi_ji = Shi_ji;
    }

    public shi_chen_yi_ji() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGz() {
        return Gz;
    }

    public void setGz(String Gz) {
        this.Gz = Gz;
    }

    public String getShi_chen() {
        return Shi_chen;
    }

    public void setShi_chen(String Shi_chen) {
        this.Shi_chen = Shi_chen;
    }

    public String getShi_yi() {
        return Shi_yi;
    }

    public void setShi_yi(String Shi_yi) {
        this.Shi_yi = Shi_yi;
    }

    public String getShi_ji() {
        return Shi_ji;
    }

    public void setShi_ji(String Shi_ji) {
        this.Shi_ji = Shi_ji;
    }
}

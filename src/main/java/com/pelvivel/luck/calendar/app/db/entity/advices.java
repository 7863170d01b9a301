package com.pelvivel.luck.calendar.app.db.entity;

/**
 * One row per month (1..12, counted from the Yin month) and day stem-branch: the lucky gods, the fetus god position and the unlucky gods of such a day. The god lists are names joined by single spaces.
 */
public class advices {

    private Long id;
    private int Month;//月序，寅月为1
    private String Gz;//日干支
    private String Favonian;//吉神宜趋
    private String Fetus;//今日胎神
    private String Terrible;//凶神宜忌

    public advices(Long id, int Month, String Gz, String Favonian, String Fetus, String Terrible) {
        this.id = id;
        this.Month = Month;
        this.Gz = Gz;
        this.Favonian = Favonian;
        this.Fetus = Fetus;
        this.Terrible = Terrible;
    }

    public advices() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMonth() {
        return Month;
    }

    public void setMonth(int Month) {
        this.Month = Month;
    }

    public String getGz() {
        return Gz;
    }

    public void setGz(String Gz) {
        this.Gz = Gz;
    }

    public String getFavonian() {
        return Favonian;
    }

    public void setFavonian(String Favonian) {
        this.Favonian = Favonian;
    }

    public String getFetus() {
        return Fetus;
    }

    public void setFetus(String Fetus) {
        this.Fetus = Fetus;
    }

    public String getTerrible() {
        return Terrible;
    }

    public void setTerrible(String Terrible) {
        this.Terrible = Terrible;
    }
}

/*
 * Pairs a label string with a chosen flag, both set by the constructor; the fields are
 * package-private, so code in this package can also change them directly.
 */
package com.pelvivel.luck.calendar.app.module.home.model.entity;

public class Label {
    String label;
    boolean isChoosed;

    public Label(String label, boolean isChoosed) {
        this.label = label;
        this.isChoosed = isChoosed;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }
}

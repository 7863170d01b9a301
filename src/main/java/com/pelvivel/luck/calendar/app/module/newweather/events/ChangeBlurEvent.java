package com.pelvivel.luck.calendar.app.module.newweather.events;

/**
 * Posted while a city page scrolls: the blur level (0..100) of the weather tab's background.
 */
public class ChangeBlurEvent {

    private int alpha;

    public ChangeBlurEvent(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }
}

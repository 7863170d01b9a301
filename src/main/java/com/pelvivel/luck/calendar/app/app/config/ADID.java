/*
 * Holds news_list as a raw List. The setter takes List<String> and the field stays null until it
 * is called.
 */
package com.pelvivel.luck.calendar.app.app.config;

import java.util.List;

public class ADID {
    private List news_list;

    public List getNews_list() {
        return news_list;
    }

    public void setNews_list(List<String> news_list) {
        this.news_list = news_list;
    }
}

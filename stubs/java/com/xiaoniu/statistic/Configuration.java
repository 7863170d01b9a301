// Stand-in for the xiaoniu statistics SDK (not served by any registry): only the members this app calls, written from its callers.
// Nothing is sent; events are only logged when logging is open.
package com.xiaoniu.statistic;

public class Configuration {
    String channel;
    boolean log;

    public Configuration serverUrl(String serverUrl) {
        return this;
    }

    public Configuration channel(String channel) {
        this.channel = channel;
        return this;
    }

    public Configuration debugOn() {
        return this;
    }

    public Configuration debugOff() {
        return this;
    }

    public Configuration logOpen() {
        this.log = true;
        return this;
    }

    public Configuration logClose() {
        this.log = false;
        return this;
    }
}

/*
 * Reads debug items from an XML file at a given path; create builds the loader and loads the
 * requested category straight away.
 */
package com.pelvivel.luck.calendar.app.module.debugtool.items;

public class ServerItemLoader extends XmlItemLoader {
    public final String sourceName = "ServerItems";

    private ServerItemLoader(String filePath) {
        this.filePath = filePath;
    }

    public static ServerItemLoader create(String category, String filePath) {
        ServerItemLoader loader = new ServerItemLoader(filePath);
        // The boolean from load is ignored, so a missing file yields a loader whose item list is
        // empty.
        loader.load(category);
        return loader;
    }

}

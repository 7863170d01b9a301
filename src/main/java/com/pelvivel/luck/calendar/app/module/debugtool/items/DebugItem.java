/*
 * Holds one debug entry: a tag plus string values stored in a Bundle under the names of Key
 * constants. getContent turns them into display text according to the entry's type, which starts
 * as COMMON.
 */
package com.pelvivel.luck.calendar.app.module.debugtool.items;

import android.os.Bundle;

public class DebugItem {
    public enum Key {
        COMMENT,
        OTHER_KEY1,
        OTHER_KEY2
    }

    public enum Type2 {
        COMMON,
        OTHER
    }

    private String tag;
    private Bundle values;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    private Type2 type;

    /**
     * Defaults to COMMON, so getContent reads the COMMENT value unless setType changes it.
     */
    public DebugItem() {
        values = new Bundle();
        type = Type2.COMMON;
    }

    public void putValue(Key key, String value) {
        values.putString(key.name(), value);
    }

    public void setType(Type2 type) {
        this.type = type;
    }

    public String getContent() {
        String content = "";
        switch (type) {
            case COMMON:
                // Bundle.getString returns null for a missing key, and concatenating with "" turns
                // that into the text "null" rather than a null result.
                content = "" + values.getString(Key.COMMENT.name());
                break;
            case OTHER:
                break;
        }
        return content;
    }
}

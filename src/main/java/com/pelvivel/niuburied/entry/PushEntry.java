/*
 * Holds the id and type of a push, set only through the constructor, with no accessors.
 */
package com.pelvivel.niuburied.entry;

/**
 * 推送到达/点击埋点的实体：推送 id 与推送类型，按字段名序列化为事件参数。
 */
public class PushEntry {

    private String push_id;
    private String push_type;

    public PushEntry(String push_id, String push_type) {
        this.push_id = push_id;
        this.push_type = push_type;
    }
}

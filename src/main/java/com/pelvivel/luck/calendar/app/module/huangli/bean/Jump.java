/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.pelvivel.luck.calendar.app.module.huangli.bean;

public class Jump {
}

/*
 * Single-method factory; showPop calls provide once per key to create the popup that it then
 * caches.
 */
package com.pelvivel.luck.calendar.app.base.provider;

public interface Provider2<Param> {

    Param provide();
}

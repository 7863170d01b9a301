/*
 * Declares an empty Dagger module for the fortunes feature; it adds no bindings.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.di;

import dagger.Module;

@Module
public abstract class FortunesModule {
}

/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.di;

import dagger.Module;

@Module
public abstract class WeatherDetailModule {
}

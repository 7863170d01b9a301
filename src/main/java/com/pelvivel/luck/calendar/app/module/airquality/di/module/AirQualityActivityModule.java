/*
 * Empty Dagger module that adds no bindings to the air-quality component.
 */
package com.pelvivel.luck.calendar.app.module.airquality.di.module;

import dagger.Module;

@Module
public abstract class AirQualityActivityModule {
}

/*
 * Empty Dagger module that declares no bindings, so including it adds nothing to a component.
 */
package com.pelvivel.luck.calendar.app.module.weather.module;

import dagger.Module;

@Module
public abstract class WeatherModule {
}

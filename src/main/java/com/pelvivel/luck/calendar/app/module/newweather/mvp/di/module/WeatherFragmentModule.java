/*
 * Dagger module with a single binding from WeatherFragmentContract.Model to WeatherFragmentModel;
 * Dagger reads only the parameter and return types, so the method name has no effect on what gets
 * bound.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.di.module;

import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.WeatherFragmentContract;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.model.WeatherFragmentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeatherFragmentModule {

    @Binds
    abstract WeatherFragmentContract.Model bindHomeMainModel(WeatherFragmentModel model);
}

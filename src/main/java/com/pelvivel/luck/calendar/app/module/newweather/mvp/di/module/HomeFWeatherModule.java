/*
 * Dagger module that binds HomeFragmentContract.Model to HomeFragmentModel, so anything injecting
 * the contract interface receives the injected HomeFragmentModel instance.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.di.module;

import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.HomeFragmentContract;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.model.HomeFragmentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeFWeatherModule {
    @Binds
     abstract HomeFragmentContract.Model bindHomeFragmentModel(HomeFragmentModel model);
}

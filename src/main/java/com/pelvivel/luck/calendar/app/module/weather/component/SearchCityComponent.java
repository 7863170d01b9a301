/*
 * Declares the graph for SearchCityActivity. The builder binds the SearchCityContract view and
 * takes AppComponent, and inject() supplies the activity's presenter; unlike the weather and
 * city-manager components, it requests no RxPermissions.
 */
package com.pelvivel.luck.calendar.app.module.weather.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.weather.contract.SearchCityContract;
import com.pelvivel.luck.calendar.app.module.weather.module.WeatherModule;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.SearchCityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WeatherModule.class,dependencies = AppComponent.class)
public interface SearchCityComponent {

    void inject(SearchCityActivity activity);//此处的参数Activity是需要注入的Activity类

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchCityContract.View2 view);

        /**
         * Component dependency: the provision methods of AppComponent become available to this
         * graph.
         */
        Builder appComponent(AppComponent appComponent);

        SearchCityComponent build();//该方法是用来初始化并返回一个SearchCityComponent
    }
}

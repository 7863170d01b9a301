/*
 * Declares the fragment-scoped Dagger component that injects FortunesFragment, taking shared
 * objects from AppComponent and installing FortunesModule. Its builder binds the fragment's view
 * as an instance and needs the AppComponent before build.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.FragmentScope;
import com.pelvivel.luck.calendar.app.module.fortunes.di.FortunesModule;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.contract.FortunesContract;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.ui.fragment.FortunesFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FortunesModule.class)
public interface FortunesComponent {
    void inject(FortunesFragment fragment);

    @Component.Builder
    interface ComponentBuilder {
        /**
         * BindsInstance makes the passed object injectable wherever FortunesContract.View is
         * required.
         */
        @BindsInstance
        ComponentBuilder view(FortunesContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        FortunesComponent build();
    }
}

/*
 * Declares the activity-scoped Dagger component for the video recommendation list screen, which
 * depends on AppComponent for shared services and uses VideoRecommendModule for the model binding.
 */
package com.pelvivel.luck.calendar.app.module.home.video.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.home.video.di.module.VideoRecommendModule;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.contract.VideoRecommendContract;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.ui.activity.VideoRecommendListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoRecommendModule.class, dependencies = AppComponent.class)
public interface VideoRecommendComponent {
    void inject(VideoRecommendListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance supplied at build time; both it and appComponent must
         * be set before build succeeds.
         */
        @BindsInstance
        VideoRecommendComponent.Builder view(VideoRecommendContract.View view);

        VideoRecommendComponent.Builder appComponent(AppComponent appComponent);
        VideoRecommendComponent build();
    }
}

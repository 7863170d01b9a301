/*
 * Declares the activity-scoped component that injects VideoRecommendListActivity, taking app-wide
 * objects from AppComponent and listing HuLiVideoRecommendModule as its module. Its builder must
 * receive both the view, bound as an instance through BindsInstance, and the AppComponent before
 * build.
 */
package com.pelvivel.luck.calendar.app.module.huangli.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.contract.VideoRecommendContract;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.ui.activity.VideoRecommendListActivity;
import com.pelvivel.luck.calendar.app.module.huangli.module.HuLiVideoRecommendModule;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = HuLiVideoRecommendModule.class
)
public interface HuangLiVideoRecommendComponent {
    void inject(VideoRecommendListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HuangLiVideoRecommendComponent.Builder view(VideoRecommendContract.View view);

        HuangLiVideoRecommendComponent.Builder appComponent(AppComponent appComponent);

        HuangLiVideoRecommendComponent build();
    }
}

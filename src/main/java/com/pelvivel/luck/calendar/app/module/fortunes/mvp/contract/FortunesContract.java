/*
 * Defines the fortunes MVP contract. The model hands back Rx observables of wrapped server
 * responses, and the view receives the bare page configuration list and luck data to display.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.FortunesLuckEntity;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.PageConfigInfoEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 运势
 */
public interface FortunesContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showPageConfig(List<PageConfigInfoEntity> data);

        /**
         * Takes the luck entity without its BaseResponse wrapper, which stays on the model side.
         */
        void showLuck(FortunesLuckEntity fortunesLuckEntity);
    }

    /**
     * Adds no methods, so a View2 accepts exactly the calls a View does.
     */
    interface View2 extends View {}

    //使用IModel层,统一请求网络数据的接口
    interface Model extends IModel {
        /**
         * The argument is placed in the page id path segment of the config request.
         */
        Observable<BaseResponse<List<PageConfigInfoEntity>>> loadPageConfig(String moduleId);

        Observable<BaseResponse<FortunesLuckEntity>> loadLuck();
    }
}

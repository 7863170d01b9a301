/*
 * Pairs the guide screen's view, which is told which page to show through an int jumpType, with a
 * model that sends a user update and returns the server's response as an Observable.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.model.entity.UserRequestEntity;

import io.reactivex.Observable;

public interface GuidesContract {
    interface View2 extends IView {
        void showPage(int jumpType);
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节,如是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<String>> updateUser(UserRequestEntity requestEntity);
    }
}

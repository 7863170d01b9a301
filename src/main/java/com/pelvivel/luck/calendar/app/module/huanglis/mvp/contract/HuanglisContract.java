/*
 * Defines both sides of the page-config screen: the model supplies an observable response holding
 * page configs for a code, and the view displays such a list.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.PageConfigInfoEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * {@link IView} 和 {@link IModel} 的契约类,
 * 细分的类型用 {@code View2} 和 {@code Model} 区别开
 */

public interface HuanglisContract {
    interface View2 extends IView {
        /**
         * May receive null, because the presenter passes on whatever list it obtained or failed to
         * obtain.
         */
        void showPageConfigs(List<PageConfigInfoEntity> pageConfigInfoEntityList);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<PageConfigInfoEntity>>> fetchPageConfigs(String ent_code);
    }
}

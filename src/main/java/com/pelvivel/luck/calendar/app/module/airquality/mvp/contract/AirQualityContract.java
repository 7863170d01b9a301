/*
 * Empty view and model marker types that the presenter and component bind to.
 */
package com.pelvivel.luck.calendar.app.module.airquality.mvp.contract;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;

public interface AirQualityContract {
    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}

/*
 * Presenter for the article screen that adds nothing to BasePresenter beyond pairing it with the
 * ModernModel and ModernView types.
 */
package com.pelvivel.luck.calendar.app.module.modern.presenter;

import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.luck.calendar.app.module.modern.contract.ModernModel;
import com.pelvivel.luck.calendar.app.module.modern.contract.ModernView;

public class ModernArticlePresenter extends BasePresenter<ModernModel,ModernView> {
}

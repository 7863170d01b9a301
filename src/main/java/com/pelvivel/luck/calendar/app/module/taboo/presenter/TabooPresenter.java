/*
 * Empty presenter that only fixes both base presenter type parameters to Object.
 */
package com.pelvivel.luck.calendar.app.module.taboo.presenter;

import com.agile.frame.mvp.base.BasePresenter;

public class TabooPresenter extends BasePresenter<Object, Object> {
}

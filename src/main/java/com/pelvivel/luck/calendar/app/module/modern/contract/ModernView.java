package com.pelvivel.luck.calendar.app.module.modern.contract;

import com.agile.frame.mvp.IView;

/**
 * <pre>
 *     desc   : 现代版的View
 * </pre>
 */
public interface ModernView extends IView {
}

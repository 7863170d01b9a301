package com.pelvivel.luck.calendar.app.module.modern.contract;

import com.agile.frame.mvp.IModel;

/**
 * <pre>
 *     desc   : 现代版的Model
 * </pre>
 */
public interface ModernModel extends IModel {
}

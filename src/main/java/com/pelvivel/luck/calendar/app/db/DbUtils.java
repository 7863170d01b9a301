/*
 * Declares static slots for a DaoSession and a current database name, which starts equal to the
 * default name.
 */
package com.pelvivel.luck.calendar.app.db;

import com.pelvivel.luck.calendar.app.db.entity.DaoSession;

public class DbUtils {
	private static DaoSession daoSession;
	private static final String DEFAULT_DB = "default-db";
	private static String CURRENT_DB = DEFAULT_DB;

}

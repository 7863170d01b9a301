/*
 * Lazily opens one shared greenDAO session over HuangliDetails.db and looks up explanation rows by
 * name in five tables. The database is opened through greenDAO's DevOpenHelper rather than
 * LWSQLiteOpenHelper, so a schema version change drops and recreates its tables. Each lookup
 * filters on the Name column and returns the first row found, or null when none match. All five
 * lookups share the one session held by the singleton.
 */
package com.pelvivel.luck.calendar.app.db;

import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.db.entity.DaoMaster;
import com.pelvivel.luck.calendar.app.db.entity.DaoSession;
import com.pelvivel.luck.calendar.app.db.entity.JiShenExp;
import com.pelvivel.luck.calendar.app.db.entity.JiShenExpDao;
import com.pelvivel.luck.calendar.app.db.entity.JianChuExp;
import com.pelvivel.luck.calendar.app.db.entity.JianChuExpDao;
import com.pelvivel.luck.calendar.app.db.entity.StarExp;
import com.pelvivel.luck.calendar.app.db.entity.StarExpDao;
import com.pelvivel.luck.calendar.app.db.entity.TaishenExp;
import com.pelvivel.luck.calendar.app.db.entity.TaishenExpDao;
import com.pelvivel.luck.calendar.app.db.entity.XiongshenExp;
import com.pelvivel.luck.calendar.app.db.entity.XiongshenExpDao;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HuangliDetailsDaoManager {

    /**
     * Marked volatile so the double-checked locking below hands a fully built instance to other
     * threads.
     */
    private static volatile HuangliDetailsDaoManager mInstance;

    public static HuangliDetailsDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (HuangliDetailsDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new HuangliDetailsDaoManager();
                }
            }
        }
        return mInstance;

    }

    /**
     * Runs only from getInstance while mInstance is null, so the database is opened once.
     */
    private HuangliDetailsDaoManager() {
        if (mInstance == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MainApp.getContext(), "HuangliDetails.db", null);
            mHuangliDetailsDaoMaster = new DaoMaster(helper.getWritableDatabase());
            mHuangliDetailsDaoSession = mHuangliDetailsDaoMaster.newSession();
        }

    }
    /**
     * These fields are declared after the constructor, but the constructor body still assigns
     * them, and with no initializer nothing resets them.
     */
    private DaoMaster mHuangliDetailsDaoMaster;
    private DaoSession mHuangliDetailsDaoSession;

    /**
     * Exposes the master and the session so callers can reach other DAOs of this database
     * directly.
     */
    public DaoMaster getmHuangliDetailsDaoMaster() {
        return mHuangliDetailsDaoMaster;
    }

    public DaoSession getmHuangliDetailsDaoSession() {
        return mHuangliDetailsDaoSession;
    }

    public StarExp getStarExp(String name){
        QueryBuilder<StarExp> queryBuilder = mHuangliDetailsDaoSession.getStarExpDao().queryBuilder();
        // The name match is exact equality. When several rows share a name, no order is set, so
        // which row comes first is left to the database.
        queryBuilder.where(StarExpDao.Properties.Name.eq(name));
        List<StarExp> starExps = queryBuilder.list();
        if (!CollectionUtils.isEmpty(starExps)){
            return starExps.get(0);
        }
        return null;
    }

    public JianChuExp getJianChuExp(String name){
        QueryBuilder<JianChuExp> queryBuilder = mHuangliDetailsDaoSession.getJianChuExpDao().queryBuilder();
        // Uses the same first-match-or-null pattern as getStarExp, applied to the JianChuExp
        // table.
        queryBuilder.where(JianChuExpDao.Properties.Name.eq(name));
        List<JianChuExp> jianChuExps = queryBuilder.list();
        if (!CollectionUtils.isEmpty(jianChuExps)){
            return jianChuExps.get(0);
        }
        return null;
    }

    public TaishenExp getTaiShenExp(String name){
        QueryBuilder<TaishenExp> queryBuilder = mHuangliDetailsDaoSession.getTaishenExpDao().queryBuilder();
        queryBuilder.where(TaishenExpDao.Properties.Name.eq(name));
        List<TaishenExp> taishenExps = queryBuilder.list();
        if (!CollectionUtils.isEmpty(taishenExps)){
            return taishenExps.get(0);
        }
        return null;
    }

    public XiongshenExp getXiongShenExp(String name){
        QueryBuilder<XiongshenExp> queryBuilder = mHuangliDetailsDaoSession.getXiongshenExpDao().queryBuilder();
        queryBuilder.where(XiongshenExpDao.Properties.Name.eq(name));
        List<XiongshenExp> xiongshenExps = queryBuilder.list();
        if (!CollectionUtils.isEmpty(xiongshenExps)){
            return xiongshenExps.get(0);
        }
        return null;
    }

    public JiShenExp getJiShenExp(String name){
        QueryBuilder<JiShenExp> queryBuilder = mHuangliDetailsDaoSession.getJiShenExpDao().queryBuilder();
        queryBuilder.where(JiShenExpDao.Properties.Name.eq(name));
        List<JiShenExp> jiShenExps = queryBuilder.list();
        if (!CollectionUtils.isEmpty(jiShenExps)){
            return jiShenExps.get(0);
        }
        return null;
    }



}

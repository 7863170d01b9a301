/*
 * Answers almanac questions from saa.db through one greenDAO session, opened when the singleton is
 * first built. Each lookup builds an equality query on one or two columns with QueryBuilder, lists
 * the matches and keeps the first. The day's Yi/Ji data takes two steps: getJxGzByDate gives the
 * IndexTable row whose Jx and Gz feed getYJByIndex. When that row is null, getYJByIndexIndexNull
 * derives both values from the Date with AppTimeUtils instead, and both paths end in the same
 * getYJData query.
 */
package com.pelvivel.luck.calendar.app.db;

import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.db.entity.DaoMaster;
import com.pelvivel.luck.calendar.app.db.entity.DaoSession;
import com.pelvivel.luck.calendar.app.db.entity.DetailHuangLi;
import com.pelvivel.luck.calendar.app.db.entity.DetailHuangLiDao;
import com.pelvivel.luck.calendar.app.db.entity.IndexTable;
import com.pelvivel.luck.calendar.app.db.entity.IndexTableDao;
import com.pelvivel.luck.calendar.app.db.entity.YJData;
import com.pelvivel.luck.calendar.app.db.entity.YJDataDao;
import com.pelvivel.luck.calendar.app.db.entity.Zhishen_explain;
import com.pelvivel.luck.calendar.app.db.entity.Zhishen_explainDao;
import com.pelvivel.luck.calendar.app.db.entity.advices;
import com.pelvivel.luck.calendar.app.db.entity.advicesDao;
import com.pelvivel.luck.calendar.app.db.entity.explain;
import com.pelvivel.luck.calendar.app.db.entity.explainDao;
import com.pelvivel.luck.calendar.app.db.entity.pzbj_explain;
import com.pelvivel.luck.calendar.app.db.entity.pzbj_explainDao;
import com.pelvivel.luck.calendar.app.db.entity.shi_chen_yi_ji;
import com.pelvivel.luck.calendar.app.db.entity.shi_chen_yi_jiDao;
import com.pelvivel.luck.calendar.app.db.entity.wuxing_explain;
import com.pelvivel.luck.calendar.app.db.entity.wuxing_explainDao;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Singleton over the almanac database "saa.db" (copied from the assets by the splash screen),
 * opened with DaoMaster's DevOpenHelper like HuangliDetails.db. Every lookup returns the first
 * matching row, or null when none matches.
 */
public class SaaDaoManager {

    /**
     * volatile so that a thread seeing a non-null instance also sees its session fields fully set,
     * which the unlocked first check relies on.
     */
    private static volatile SaaDaoManager mInstance;

    public static SaaDaoManager getInstance() {
        // The unlocked check skips the lock once the manager exists. The check repeated inside the
        // lock keeps two racing threads from each opening the database.
        if (mInstance == null) {
            synchronized (SaaDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new SaaDaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Both are set once in the constructor; every lookup goes through this one session.
     */
    private DaoMaster mSaaDaoMaster;
    private DaoSession mSaaDaoSession;

    private SaaDaoManager() {
        // The name is resolved in the app's database directory. If that file is missing, onCreate
        // creates empty tables and lookups then return null. If its user_version is below
        // DaoMaster.SCHEMA_VERSION, DevOpenHelper.onUpgrade drops every table and recreates them
        // empty.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MainApp.getContext(), "saa.db", null);
        // The database is opened here on the calling thread, so the first getInstance call carries
        // the disk work of opening, plus any create or upgrade.
        mSaaDaoMaster = new DaoMaster(helper.getWritableDatabase());
        // newSession() uses IdentityScopeType.Session.
        mSaaDaoSession = mSaaDaoMaster.newSession();
    }

    /**
     * 某日的十二时辰宜忌详情，按日期字符串精确匹配
     */
    public DetailHuangLi getDetailHuangLi(String date) {
        QueryBuilder<DetailHuangLi> queryBuilder = mSaaDaoSession.getDetailHuangLiDao().queryBuilder();
        // The date is compared as plain text, so it must be written exactly as stored; a string in
        // any other format finds no row.
        queryBuilder.where(DetailHuangLiDao.Properties._Date.eq(date));
        // list() loads every matching row. DetailHuangLi declares no key, so one date can match
        // several rows, and only the first is returned.
        List<DetailHuangLi> list = queryBuilder.list();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 按日干支和时辰（如"子时"）取时辰宜忌
     */
    public shi_chen_yi_ji getShiChenYiJiByDay(String stemBranch, String shiChen) {
        QueryBuilder<shi_chen_yi_ji> queryBuilder = mSaaDaoSession.getShi_chen_yi_jiDao().queryBuilder();
        // Conditions given to one where call are joined with AND, so the row must match both the
        // day's stem-branch and the hour name.
        queryBuilder.where(shi_chen_yi_jiDao.Properties.Gz.eq(stemBranch), shi_chen_yi_jiDao.Properties.Shi_chen.eq(shiChen));
        List<shi_chen_yi_ji> list = queryBuilder.list();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 宜忌古文名对应的现代文解释，无记录时返回null
     */
    public String getProseByAncient(String ancient) {
        QueryBuilder<explain> queryBuilder = mSaaDaoSession.getExplainDao().queryBuilder();
        queryBuilder.where(explainDao.Properties.Ancient.eq(ancient));
        List<explain> list = queryBuilder.list();
        if (!CollectionUtils.isEmpty(list)) {
            // A row that is found but has a null prose column also yields null, the same as when
            // no row exists.
            return list.get(0).getProse();
        }
        return null;
    }

    /**
     * 按日期字符串取该日的建除和日干支
     */
    public IndexTable getJxGzByDate(String date) {
        QueryBuilder<IndexTable> queryBuilder = mSaaDaoSession.getIndexTableDao().queryBuilder();
        queryBuilder.where(IndexTableDao.Properties._Date.eq(date));
        List<IndexTable> list = queryBuilder.list();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 按索引行的建除和日干支取当日宜忌
     */
    public YJData getYJByIndex(IndexTable indexTable) {
        // indexTable must not be null. A null from getJxGzByDate has to go to
        // getYJByIndexIndexNull instead, or this line throws NullPointerException.
        return getYJData(indexTable.getJx(), indexTable.getGz());
    }

    /**
     * 索引表无该日时，由日期本身算出建除和日干支再取宜忌
     */
    public YJData getYJByIndexIndexNull(Date date) {
        // The computed strings must equal the stored Jx and Gz text exactly; a mismatch yields
        // null rather than an error.
        return getYJData(AppTimeUtils.jianChuOfDate(date), AppTimeUtils.getStemsBranchDayAsString(date));
    }

    private YJData getYJData(String jx, String gz) {
        QueryBuilder<YJData> queryBuilder = mSaaDaoSession.getYJDataDao().queryBuilder();
        // Both values go into one AND query, so a row is found only for the exact pair; the same
        // Gz under a different Jx is a different row.
        queryBuilder.where(YJDataDao.Properties.Jx.eq(jx), YJDataDao.Properties.Gz.eq(gz));
        List<YJData> list = queryBuilder.list();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 吉神宜趋、今日胎神、凶神宜忌
     *
     * @param month 月序，寅月为1，丑月为12
     * @param stemBranch 日干支
     */
    public advices getjishenyiqu(int month, String stemBranch) {
        QueryBuilder<advices> queryBuilder = mSaaDaoSession.getAdvicesDao().queryBuilder();
        // month is matched as a number with the ordering described above, so the caller must
        // convert to that month order first.
        queryBuilder.where(advicesDao.Properties.Month.eq(month), advicesDao.Properties.Gz.eq(stemBranch));
        List<advices> list = queryBuilder.list();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Name matching here and in the two lookups below is exact text equality.
     */
    public Zhishen_explain getZhiShenExp(String name) {
        QueryBuilder<Zhishen_explain> queryBuilder = mSaaDaoSession.getZhishen_explainDao().queryBuilder();
        queryBuilder.where(Zhishen_explainDao.Properties.Name.eq(name));
        List<Zhishen_explain> list = queryBuilder.list();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    public wuxing_explain getWuXingExp(String name) {
        QueryBuilder<wuxing_explain> queryBuilder = mSaaDaoSession.getWuxing_explainDao().queryBuilder();
        queryBuilder.where(wuxing_explainDao.Properties.Name.eq(name));
        List<wuxing_explain> list = queryBuilder.list();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    public pzbj_explain getPzbjExp(String name) {
        QueryBuilder<pzbj_explain> queryBuilder = mSaaDaoSession.getPzbj_explainDao().queryBuilder();
        queryBuilder.where(pzbj_explainDao.Properties.Name.eq(name));
        List<pzbj_explain> list = queryBuilder.list();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }
}

/*
 * Lazily creates one shared greenDAO session over jk.db and wraps it with reminder, video-URL and
 * settings operations. Reminder writes tag each row with sync flags. A local add, a logged-in
 * delete and a local update set operation to 1, 2 and 3 and clear isSync. The background-sync
 * methods set operation to 0 and set isSync and hasFristSync to 1. Most listing queries drop
 * operation-2 rows and keep only status 0, so soft-deleted reminders stay stored but hidden.
 * Settings rows are key/value pairs with a param1 flag, which the birthday key uses to mark itself
 * as synced.
 */
package com.pelvivel.luck.calendar.app.db;

import android.text.TextUtils;

import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.db.entity.DaoMaster;
import com.pelvivel.luck.calendar.app.db.entity.DaoSession;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.db.entity.RemindDao;
import com.pelvivel.luck.calendar.app.db.entity.Settings;
import com.pelvivel.luck.calendar.app.db.entity.Video;
import com.pelvivel.luck.calendar.app.db.entity.VideoDao;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class GreenDaoManager {
    /**
     * Marked volatile so the double-checked locking in getInstance hands a fully built instance to
     * other threads.
     */
    private static volatile GreenDaoManager mInstance;
    private String mAppDbName = "jk.db";
    private DaoSession mAppDaoSession;


    /**
     * Opens the database through LWSQLiteOpenHelper, so schema upgrades go through its migration
     * step. The null check is always true here, because getInstance constructs only while
     * mInstance is null.
     */
    private GreenDaoManager() {
        if (mInstance == null) {
            LWSQLiteOpenHelper helper = new LWSQLiteOpenHelper(MainApp.getContext(), mAppDbName, null);
            DaoMaster mAppDaoMaster = new DaoMaster(helper.getWritableDb());
            mAppDaoSession = mAppDaoMaster.newSession();
        }
    }

    public static GreenDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    // The first call opens the database, so that disk work happens on whichever
                    // thread calls first.
                    mInstance = new GreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    public DaoSession getmAppDaoSession() {
        return mAppDaoSession;
    }

    /**
     * 后台同步
     *
     * @param remind
     * @return
     */
    public boolean addSyncRemind(Remind remind) {
        // Matches on the Id column, not the _id primary key. When a row exists, only its three
        // flags are rewritten and the incoming remind's other fields are not copied onto it.
        // Otherwise the incoming object itself is marked synced and stored, and a returned row id
        // above 0 counts as success.
        Remind remindById = getRemindById(remind.getId());
        if (remindById != null) {
            remindById.setOperation(0);
            remindById.setIsSync(1);
            remindById.setHasFristSync(1);
            mAppDaoSession.getRemindDao().update(remindById);
            return true;
        } else {
            remind.setOperation(0);
            remind.setIsSync(1);
            remind.setHasFristSync(1);
            return mAppDaoSession.getRemindDao().insertOrReplace(remind) > 0;
        }
    }

    /**
     * 添加提醒
     *
     * @param remind
     * @return
     */
    public long addRemindLocal(Remind remind) {
        // Marks the row as a pending local add and returns the row id. insertOrReplace overwrites
        // any row with the same primary key.
        remind.setOperation(1);
        remind.setIsSync(0);
        return mAppDaoSession.getRemindDao().insertOrReplace(remind);
    }


    /**
     * 保存视频地址
     */
    public void setVideoUrl(String url) {
        Video video = new Video();
        video.setUrl(url);
        mAppDaoSession.getVideoDao().insert(video);
    }

    /**
     * 查询url
     */
    public boolean getVideoUrl(String url) {
        // True only when at least one stored Video row has exactly this URL.
        QueryBuilder<Video> query = mAppDaoSession.getVideoDao().queryBuilder().where(VideoDao.Properties.Url.eq(url));
        return query.list() != null && query.list().size() > 0;
    }

    /**
     * 登录条件下删除
     *
     * @param id
     * @return
     */
    public boolean delRemindBy_id(long id) {
        try {
            // Soft delete: the row stays in the table, operation 2 hides it from most listing
            // queries, and isSync 0 leaves it pending. Returns true even when no row has this _id,
            // and false only when an exception is thrown.
            Remind remind = getRemindBy_id(id);
            if (remind != null) {
                remind.setIsSync(0);
                remind.setOperation(2);
                mAppDaoSession.getRemindDao().update(remind);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 后台同步条件下删除
     *
     * @param id
     * @return
     */
    public boolean delRemindBy(long id) {
        try {
            // Removes the row by primary key outright, leaving no sync flags behind.
            mAppDaoSession.getRemindDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean delAllRemind() {
        // Clears the whole table, unsynced rows included, and always returns true.
        mAppDaoSession.getRemindDao().deleteAll();
        return true;
    }

    public boolean updateRemind(Remind remind) {
        try {
            // Marks the row as a pending local edit. update matches on the primary key, and any
            // exception it throws makes the method return false.
            remind.setIsSync(0);
            remind.setOperation(3);
            mAppDaoSession.getRemindDao().update(remind);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean notLoginUpdateRemind(Remind remind) {
        try {
            // Writes the remind as given and leaves its operation and sync flags untouched.
            mAppDaoSession.getRemindDao().update(remind);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 后台同步 通过_id更新
     *
     * @param remind
     * @return
     */
    public boolean syncUpdateRemind(Remind remind) {
        try {
            // Marks the row as synced after a background sync, whatever flags it carried before.
            remind.setIsSync(1);
            remind.setOperation(0);
            remind.setHasFristSync(1);
            mAppDaoSession.getRemindDao().update(remind);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public List<Remind> getAllRemind() {
        return mAppDaoSession.getRemindDao().loadAll();
    }

    public List<Remind> getAllRemindByNotFrist() {
        // Returns every row whose first sync has not happened, earliest alarm first. Unlike the
        // other lists, it keeps operation-2 rows and rows with any status.
        QueryBuilder<Remind> remindInfoQueryBuilder = mAppDaoSession.getRemindDao().queryBuilder();
        remindInfoQueryBuilder.where(RemindDao.Properties.HasFristSync.eq(0));
        remindInfoQueryBuilder.orderAsc(RemindDao.Properties.AlarmTime);
        return remindInfoQueryBuilder.list();
    }

    public List<Remind> getRemindByCategory(String category) {
        QueryBuilder<Remind> remindInfoQueryBuilder = mAppDaoSession.getRemindDao().queryBuilder();
        // Keeps only visible rows of the given category, meaning rows that are not soft-deleted
        // and have status 0, ordered earliest alarm first.
        remindInfoQueryBuilder.where(
                RemindDao.Properties.Category.eq(category)
                , RemindDao.Properties.Operation.notEq(2)
                , RemindDao.Properties.Status.eq(0));
        remindInfoQueryBuilder.orderAsc(RemindDao.Properties.AlarmTime);
        return remindInfoQueryBuilder.list();
    }


    /**
     * 获取待办事件
     *
     * @return
     */
    public List<Remind> getRemindByNeedDo() {
        QueryBuilder<Remind> remindInfoQueryBuilder = mAppDaoSession.getRemindDao().queryBuilder();
        // Category 2 holds the to-do items, sorted newest created first before the split below.
        remindInfoQueryBuilder.where(
                RemindDao.Properties.Category.eq(2)
                , RemindDao.Properties.Operation.notEq(2)
                , RemindDao.Properties.Status.eq(0));
        remindInfoQueryBuilder.orderDesc(RemindDao.Properties.GmtCreate);
        List<Remind> allNeedRemind = remindInfoQueryBuilder.list();
        List<Remind> importantRemind = new ArrayList<>();
        List<Remind> notImportantRemind = new ArrayList<>();

        if (CollectionUtils.isEmpty(allNeedRemind)) {
            // An empty query result gives a new empty list rather than null.
            return importantRemind;
        }
        // A stable split: rows with important == 1 come first and the rest follow, each group
        // keeping newest-first order. Example: C (important), B, A (important), listed from newest
        // to oldest, gives [C, A, B].
        for (Remind remind : allNeedRemind) {
            if (remind.getImportant() == 1) {
                importantRemind.add(remind);
            } else {
                notImportantRemind.add(remind);
            }

        }
        importantRemind.addAll(notImportantRemind);
        return importantRemind;
    }

    /**
     * 获取除去待办的所有事项
     *
     * @return
     */
    public List<Remind> getNotNeedDoRemind() {
        // Returns all visible rows outside category 2, earliest alarm first.
        QueryBuilder<Remind> remindInfoQueryBuilder = mAppDaoSession.getRemindDao().queryBuilder();
        remindInfoQueryBuilder.where(
                RemindDao.Properties.Category.notEq(2)
                , RemindDao.Properties.Operation.notEq(2)
                , RemindDao.Properties.Status.eq(0));
        remindInfoQueryBuilder.orderAsc(RemindDao.Properties.AlarmTime);

        return remindInfoQueryBuilder.list();

    }

    public List<Remind> getNotNeedDoRemindByDate(Date date) {
        List<Remind> remindList = new ArrayList<>();
        QueryBuilder<Remind> remindInfoQueryBuilder = mAppDaoSession.getRemindDao().queryBuilder();
        remindInfoQueryBuilder.where(
                RemindDao.Properties.Category.notEq(2)
                , RemindDao.Properties.Operation.notEq(2)
                , RemindDao.Properties.Status.eq(0));
        // Sorted latest alarm first. The day filter below runs in memory over every visible
        // non-to-do row, not in SQL.
        remindInfoQueryBuilder.orderDesc(RemindDao.Properties.AlarmTime);

        List<Remind> allRemind = remindInfoQueryBuilder.list();
        if (CollectionUtils.isEmpty(allRemind)) {
            return remindList;
        }
        for (Remind remind : allRemind) {
            long alarmTime = remind.getAlarmTime();
            Date alarmDate = new Date(alarmTime);
            // alarmTime is read as epoch milliseconds, and AppTimeUtils decides whether that
            // instant falls on the same calendar day as date.
            boolean isSameDay = AppTimeUtils.hasSameDay(date, alarmDate);
            if (isSameDay) {
                remindList.add(remind);
            }

        }
        return remindList;

    }


    /**
     * 获取指定日期所在月 非待办提醒的日期
     *
     * @return
     */
    public List<String> getNotNeedDoRemindByMonth(Date date) {
        // Yields one date string per matching reminder, in ascending alarm order, so two reminders
        // on the same day put the same string in the list twice.
        List<String> returnList = new ArrayList<>();
        QueryBuilder<Remind> remindInfoQueryBuilder = mAppDaoSession.getRemindDao().queryBuilder();
        remindInfoQueryBuilder.where(
                RemindDao.Properties.Category.notEq(2)
                , RemindDao.Properties.Operation.notEq(2)
                , RemindDao.Properties.Status.eq(0));

        remindInfoQueryBuilder.orderAsc(RemindDao.Properties.AlarmTime);
        List<Remind> allRemind = remindInfoQueryBuilder.list();
        if (CollectionUtils.isEmpty(allRemind)) {
            return returnList;
        }
        for (Remind remind : allRemind) {
            long alarmTime = remind.getAlarmTime();
            Date alarmDate = new Date(alarmTime);
            boolean isSameMonth = AppTimeUtils.hasSameMonth(date, alarmDate);

            if (isSameMonth) {
                String yyyyMmDd = AppTimeUtils.parseYyyyMmDd(new Date(alarmTime));
                returnList.add(yyyyMmDd);
            }

        }

        return returnList;
    }

    public Remind getRemindBy_id(long _id) {
        RemindDao remindDao = mAppDaoSession.getRemindDao();
        // Clearing the identity scope makes load read the row fresh from the database instead of
        // returning an already cached entity object.
        remindDao.detachAll();
        return remindDao.load(_id);
    }

    public Remind getRemindById(long id) {
        QueryBuilder<Remind> remindInfoQueryBuilder = mAppDaoSession.getRemindDao().queryBuilder();
        // Looks up by the Id property, which is separate from the _id key, and returns the first
        // match or null.
        remindInfoQueryBuilder.where(RemindDao.Properties.Id.eq(id));
        List<Remind> list = remindInfoQueryBuilder.list();
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    public String getValueByKey(String key) {
        Settings settings = mAppDaoSession.getSettingsDao().load(key);
        if (settings != null) {
            return settings.getValue();
        }
        // A missing key yields an empty string, never null.
        return "";
    }

    public boolean addOrUpdateValueByKey(String key, String value) {
        // Updates the row if the key exists and inserts it otherwise. The method always returns
        // true.
        Settings settings = mAppDaoSession.getSettingsDao().load(key);
        if (settings != null) {
            settings.setValue(value);
            mAppDaoSession.getSettingsDao().update(settings);
        } else {
            settings = new Settings();
            settings.setKey(key);
            settings.setValue(value);
            mAppDaoSession.getSettingsDao().insert(settings);
        }
        return true;
    }

    /**
     * Reads param1 of the birthday row, not its stored value.
     */
    public boolean hasSyncBirthday() {
        Settings settings = mAppDaoSession.getSettingsDao().load("birthday");
        if (settings == null || settings.getParam1() == 1) {
            //如果不存在这个key 或者flag==1 表示已经同步过了
            return true;
        }
        return false;
    }


    public void setHasSyncBirthday() {
        // Does nothing when no birthday row exists, so the flag can only be set after a birthday
        // has been stored.
        Settings s = mAppDaoSession.getSettingsDao().load("birthday");
        if (s != null) {
            //如果存在这个key 证明已经设置过
            s.setParam1(1);
            mAppDaoSession.getSettingsDao().update(s);
        }

    }

    public boolean hasAddBirthday() {
        String birthday = getValueByKey("birthday");
        // getValueByKey returns an empty string for a missing row, so a missing row and an empty
        // stored value both give false.
        if (TextUtils.isEmpty(birthday)) {
            return false;
        }
        return true;
    }

    public void addOrupdateBirthday(long time, int flag) {
        // Stores time as its decimal string and stores flag in param1, which hasSyncBirthday
        // reads. A flag of 1 marks the birthday as synced.
        String value = String.valueOf(time);
        Settings s = mAppDaoSession.getSettingsDao().load("birthday");
        if (s != null) {
            s.setValue(value);
            s.setParam1(flag);
            mAppDaoSession.getSettingsDao().update(s);
        } else {
            // not has
            s = new Settings();
            s.setKey("birthday");
            s.setValue(value);
            s.setParam1(flag);
            mAppDaoSession.getSettingsDao().insert(s);
        }
    }
    /**
     * Same as the two-argument form with a flag of 0, so hasSyncBirthday reports the birthday as
     * unsynced afterwards.
     */
    public void addOrupdateBirthday(long time) {
        String value = String.valueOf(time);
        Settings s = mAppDaoSession.getSettingsDao().load("birthday");
        if (s != null) {
            s.setValue(value);
            s.setParam1(0);
            mAppDaoSession.getSettingsDao().update(s);
        } else {
            // not has
            s = new Settings();
            s.setKey("birthday");
            s.setValue(value);
            s.setParam1(0);
            mAppDaoSession.getSettingsDao().insert(s);
        }
    }

    public long getBirthday(){
        Settings s = mAppDaoSession.getSettingsDao().load("birthday");
        if (s != null) {
            String value = s.getValue();
            // Parses the stored decimal string back to a long. A non-numeric value makes
            // Long.valueOf throw NumberFormatException, and a missing row returns 0.
            return Long.valueOf(value);

        }
        return 0;
    }


}

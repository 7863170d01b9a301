/*
 * Wires up one database session for twenty entity types. The constructor takes a per-DAO
 * configuration map and gives each DAO its own copy of its configuration, with an identity scope
 * of the requested kind. It then builds each DAO against this session and registers it under its
 * entity class. The resulting DAOs live for the whole session and are handed out by getters, while
 * clear() empties every identity scope at once. The constructor's three phases must stay in order,
 * because a DAO is built from an already initialised configuration and the base session can only
 * route an entity to a DAO that has been registered.
 */
package com.pelvivel.luck.calendar.app.db.entity;

import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherEntity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherEntityDao;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, so the generic entity operations inherited from it find
 * the right DAO through the class-to-DAO registrations made in the constructor.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One configuration per DAO, each a clone private to this session; clear() reaches the
     * identity scopes through these fields, so a new entity type needs an entry here as well as in
     * the constructor and in clear().
     */
    private final DaoConfig advicesDaoConfig;
    private final DaoConfig detailHuangLiDaoConfig;
    private final DaoConfig explainDaoConfig;
    private final DaoConfig indexTableDaoConfig;
    private final DaoConfig jianChuExpDaoConfig;
    private final DaoConfig jiShenExpDaoConfig;
    private final DaoConfig pzbj_explainDaoConfig;
    private final DaoConfig remindDaoConfig;
    private final DaoConfig settingsDaoConfig;
    private final DaoConfig shi_chen_yi_jiDaoConfig;
    private final DaoConfig starExpDaoConfig;
    private final DaoConfig taishenExpDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig videoDaoConfig;
    private final DaoConfig wuxing_explainDaoConfig;
    private final DaoConfig xiongshenExpDaoConfig;
    private final DaoConfig yJDataDaoConfig;
    private final DaoConfig zhishen_explainDaoConfig;
    private final DaoConfig attentionCityWeatherEntityDaoConfig;
    private final DaoConfig weatherCityDaoConfig;

    /**
     * The DAOs are final and built once, so every getter returns the same instance for the life of
     * the session.
     */
    private final advicesDao advicesDao;
    private final DetailHuangLiDao detailHuangLiDao;
    private final explainDao explainDao;
    private final IndexTableDao indexTableDao;
    private final JianChuExpDao jianChuExpDao;
    private final JiShenExpDao jiShenExpDao;
    private final pzbj_explainDao pzbj_explainDao;
    private final RemindDao remindDao;
    private final SettingsDao settingsDao;
    private final shi_chen_yi_jiDao shi_chen_yi_jiDao;
    private final StarExpDao starExpDao;
    private final TaishenExpDao taishenExpDao;
    private final UserDao userDao;
    private final VideoDao videoDao;
    private final wuxing_explainDao wuxing_explainDao;
    private final XiongshenExpDao xiongshenExpDao;
    private final YJDataDao yJDataDao;
    private final Zhishen_explainDao zhishen_explainDao;
    private final AttentionCityWeatherEntityDao attentionCityWeatherEntityDao;
    private final WeatherCityDao weatherCityDao;

    /**
     * daoConfigMap must hold a configuration for every one of the twenty DAO classes below; a
     * missing key makes get return null and the following clone call throws a
     * NullPointerException, aborting construction. The type argument picks the identity scope kind
     * applied to every clone alike.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the map's shared configuration untouched, so the
        // identity scope created here belongs to this session alone; the same clone-then-init pair
        // repeats for each of the other nineteen types.
        advicesDaoConfig = daoConfigMap.get(advicesDao.class).clone();
        advicesDaoConfig.initIdentityScope(type);

        detailHuangLiDaoConfig = daoConfigMap.get(DetailHuangLiDao.class).clone();
        detailHuangLiDaoConfig.initIdentityScope(type);

        explainDaoConfig = daoConfigMap.get(explainDao.class).clone();
        explainDaoConfig.initIdentityScope(type);

        indexTableDaoConfig = daoConfigMap.get(IndexTableDao.class).clone();
        indexTableDaoConfig.initIdentityScope(type);

        jianChuExpDaoConfig = daoConfigMap.get(JianChuExpDao.class).clone();
        jianChuExpDaoConfig.initIdentityScope(type);

        jiShenExpDaoConfig = daoConfigMap.get(JiShenExpDao.class).clone();
        jiShenExpDaoConfig.initIdentityScope(type);

        pzbj_explainDaoConfig = daoConfigMap.get(pzbj_explainDao.class).clone();
        pzbj_explainDaoConfig.initIdentityScope(type);

        remindDaoConfig = daoConfigMap.get(RemindDao.class).clone();
        remindDaoConfig.initIdentityScope(type);

        settingsDaoConfig = daoConfigMap.get(SettingsDao.class).clone();
        settingsDaoConfig.initIdentityScope(type);

        shi_chen_yi_jiDaoConfig = daoConfigMap.get(shi_chen_yi_jiDao.class).clone();
        shi_chen_yi_jiDaoConfig.initIdentityScope(type);

        starExpDaoConfig = daoConfigMap.get(StarExpDao.class).clone();
        starExpDaoConfig.initIdentityScope(type);

        taishenExpDaoConfig = daoConfigMap.get(TaishenExpDao.class).clone();
        taishenExpDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        videoDaoConfig = daoConfigMap.get(VideoDao.class).clone();
        videoDaoConfig.initIdentityScope(type);

        wuxing_explainDaoConfig = daoConfigMap.get(wuxing_explainDao.class).clone();
        wuxing_explainDaoConfig.initIdentityScope(type);

        xiongshenExpDaoConfig = daoConfigMap.get(XiongshenExpDao.class).clone();
        xiongshenExpDaoConfig.initIdentityScope(type);

        yJDataDaoConfig = daoConfigMap.get(YJDataDao.class).clone();
        yJDataDaoConfig.initIdentityScope(type);

        zhishen_explainDaoConfig = daoConfigMap.get(Zhishen_explainDao.class).clone();
        zhishen_explainDaoConfig.initIdentityScope(type);

        // The two weather types come from a different package than the rest but go through the
        // same clone-then-init steps; their DAO classes are imported at the top of the file.
        attentionCityWeatherEntityDaoConfig = daoConfigMap.get(AttentionCityWeatherEntityDao.class).clone();
        attentionCityWeatherEntityDaoConfig.initIdentityScope(type);

        weatherCityDaoConfig = daoConfigMap.get(WeatherCityDao.class).clone();
        weatherCityDaoConfig.initIdentityScope(type);

        // Each DAO takes its already initialised clone, which is why construction follows the
        // whole block of config setup; passing this lets a DAO reach back to its owning session.
        advicesDao = new advicesDao(advicesDaoConfig, this);
        detailHuangLiDao = new DetailHuangLiDao(detailHuangLiDaoConfig, this);
        explainDao = new explainDao(explainDaoConfig, this);
        indexTableDao = new IndexTableDao(indexTableDaoConfig, this);
        jianChuExpDao = new JianChuExpDao(jianChuExpDaoConfig, this);
        jiShenExpDao = new JiShenExpDao(jiShenExpDaoConfig, this);
        pzbj_explainDao = new pzbj_explainDao(pzbj_explainDaoConfig, this);
        remindDao = new RemindDao(remindDaoConfig, this);
        settingsDao = new SettingsDao(settingsDaoConfig, this);
        shi_chen_yi_jiDao = new shi_chen_yi_jiDao(shi_chen_yi_jiDaoConfig, this);
        starExpDao = new StarExpDao(starExpDaoConfig, this);
        taishenExpDao = new TaishenExpDao(taishenExpDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        videoDao = new VideoDao(videoDaoConfig, this);
        wuxing_explainDao = new wuxing_explainDao(wuxing_explainDaoConfig, this);
        xiongshenExpDao = new XiongshenExpDao(xiongshenExpDaoConfig, this);
        yJDataDao = new YJDataDao(yJDataDaoConfig, this);
        zhishen_explainDao = new Zhishen_explainDao(zhishen_explainDaoConfig, this);
        attentionCityWeatherEntityDao = new AttentionCityWeatherEntityDao(attentionCityWeatherEntityDaoConfig, this);
        weatherCityDao = new WeatherCityDao(weatherCityDaoConfig, this);

        // Keys are entity classes, not DAO classes: registering DetailHuangLi.class with
        // detailHuangLiDao, for example, is what lets the base session turn an operation on a
        // DetailHuangLi object into a call on that DAO.
        registerDao(advices.class, advicesDao);
        registerDao(DetailHuangLi.class, detailHuangLiDao);
        registerDao(explain.class, explainDao);
        registerDao(IndexTable.class, indexTableDao);
        registerDao(JianChuExp.class, jianChuExpDao);
        registerDao(JiShenExp.class, jiShenExpDao);
        registerDao(pzbj_explain.class, pzbj_explainDao);
        registerDao(Remind.class, remindDao);
        registerDao(Settings.class, settingsDao);
        registerDao(shi_chen_yi_ji.class, shi_chen_yi_jiDao);
        registerDao(StarExp.class, starExpDao);
        registerDao(TaishenExp.class, taishenExpDao);
        registerDao(User.class, userDao);
        registerDao(Video.class, videoDao);
        registerDao(wuxing_explain.class, wuxing_explainDao);
        registerDao(XiongshenExp.class, xiongshenExpDao);
        registerDao(YJData.class, yJDataDao);
        registerDao(Zhishen_explain.class, zhishen_explainDao);
        registerDao(AttentionCityWeatherEntity.class, attentionCityWeatherEntityDao);
        // The fully qualified name is used because only the WeatherCity DAO is imported, not
        // WeatherCity itself.
        registerDao(com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity.class, weatherCityDao);
    }
    
    /**
     * Empties the cached entity instances of all twenty identity scopes, so later loads read rows
     * anew instead of returning cached objects; objects already handed out keep their current
     * state and the database is not touched. The list must stay in step with the config fields, or
     * an added type would keep its cache across a clear.
     */
    public void clear() {
        advicesDaoConfig.clearIdentityScope();
        detailHuangLiDaoConfig.clearIdentityScope();
        explainDaoConfig.clearIdentityScope();
        indexTableDaoConfig.clearIdentityScope();
        jianChuExpDaoConfig.clearIdentityScope();
        jiShenExpDaoConfig.clearIdentityScope();
        pzbj_explainDaoConfig.clearIdentityScope();
        remindDaoConfig.clearIdentityScope();
        settingsDaoConfig.clearIdentityScope();
        shi_chen_yi_jiDaoConfig.clearIdentityScope();
        starExpDaoConfig.clearIdentityScope();
        taishenExpDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        videoDaoConfig.clearIdentityScope();
        wuxing_explainDaoConfig.clearIdentityScope();
        xiongshenExpDaoConfig.clearIdentityScope();
        yJDataDaoConfig.clearIdentityScope();
        zhishen_explainDaoConfig.clearIdentityScope();
        attentionCityWeatherEntityDaoConfig.clearIdentityScope();
        weatherCityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter below returns the DAO built in the constructor; none creates or registers
     * anything, so repeated calls are cheap and always yield the same object.
     */
    public advicesDao getAdvicesDao() {
        return advicesDao;
    }

    public DetailHuangLiDao getDetailHuangLiDao() {
        return detailHuangLiDao;
    }

    public explainDao getExplainDao() {
        return explainDao;
    }

    public IndexTableDao getIndexTableDao() {
        return indexTableDao;
    }

    public JianChuExpDao getJianChuExpDao() {
        return jianChuExpDao;
    }

    public JiShenExpDao getJiShenExpDao() {
        return jiShenExpDao;
    }

    public pzbj_explainDao getPzbj_explainDao() {
        return pzbj_explainDao;
    }

    public RemindDao getRemindDao() {
        return remindDao;
    }

    public SettingsDao getSettingsDao() {
        return settingsDao;
    }

    public shi_chen_yi_jiDao getShi_chen_yi_jiDao() {
        return shi_chen_yi_jiDao;
    }

    public StarExpDao getStarExpDao() {
        return starExpDao;
    }

    public TaishenExpDao getTaishenExpDao() {
        return taishenExpDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public VideoDao getVideoDao() {
        return videoDao;
    }

    public wuxing_explainDao getWuxing_explainDao() {
        return wuxing_explainDao;
    }

    public XiongshenExpDao getXiongshenExpDao() {
        return xiongshenExpDao;
    }

    public YJDataDao getYJDataDao() {
        return yJDataDao;
    }

    public Zhishen_explainDao getZhishen_explainDao() {
        return zhishen_explainDao;
    }

    public AttentionCityWeatherEntityDao getAttentionCityWeatherEntityDao() {
        return attentionCityWeatherEntityDao;
    }

    /**
     * The weather-city DAO, like the attention-city one above, is exposed the same way as the
     * calendar DAOs even though it lives in another package.
     */
    public WeatherCityDao getWeatherCityDao() {
        return weatherCityDao;
    }

}

/*
 * Keeps reminds in step across the local database, the device calendar and the cloud service.
 * Logging in downloads four cloud lists one after another, stores each locally, and then uploads
 * every local remind returned by getAllRemindByNotFrist; logging out deletes all local reminds.
 * Single add, update and delete calls change the calendar entry and the local row first. They
 * reach the cloud only when a user is logged in and the network is connected, and update and
 * delete also require the remind's first-sync flag. Successful cloud responses are written back
 * locally through syncUpdateRemind or delRemindBy, and the converters at the end map between
 * Remind and the request and response entities.
 */
package com.pelvivel.luck.calendar.app.module.remind.sync.mvp;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.UserInfoManager;
import com.pelvivel.luck.calendar.app.module.remind.alarmclock.AlarmClockManager;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.RemindRepository;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity.ReqRemindEntity;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity.ReqRemindUpdateEntity;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity.RespRemindEntity;
import com.pelvivel.luck.calendar.app.module.remind.utils.RemindUiToDateUtils;
import com.pelvivel.luck.calendar.app.utils.NetworkUtil;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily created singleton whose only field is the instance itself; every network call builds its
 * own RemindRepository, so calls share no request state.
 */
public class SyncRemindManager {

    /**
     * Created by the first getmInstance call and kept for the life of the process.
     */
    private static SyncRemindManager mInstance;

    private SyncRemindManager() {
    }

    /**
     * Double-checked creation: the lock is taken only while the instance is still null, and the
     * inner null test stops two threads that passed the outer test together from each building an
     * instance.
     */
    public static SyncRemindManager getmInstance() {
        if (mInstance == null) {
            synchronized (SyncRemindManager.class) {
                if (mInstance == null) {
                    mInstance = new SyncRemindManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only the download is started here; the upload pass is chained from downSyncRemind's success
     * callback, so local reminds are pushed only after the four cloud lists have been merged in.
     */
    public void logIn() {
        //  拉取服务器提醒信息 （需同步）
        //  把本地的提醒添加到服务器上（需同步）
        downSyncRemind();
    }

    public void logout() {
        //  清空本地的提醒
        delAll();
    }

    /**
     * Exceptions thrown while the chain is built are printed and swallowed, so callers are never
     * told whether the deletion ran.
     */
    public void delAll() {
        try {
            // Observable.just evaluates its argument at once, so delAllRemind runs synchronously
            // on the calling thread; subscribeOn and observeOn only affect delivery of the
            // returned Boolean to the logging consumer on the main thread.
            Observable.just(GreenDaoManager.getInstance().delAllRemind())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            LogUtils.d("删除成功");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 下载同步，获取云数据
     */
    public void downSyncRemind() {
        try {
            RemindRepository remindRepository = new RemindRepository();
            // The four list requests (arguments 1, 2, 3, 4) run strictly in sequence: each flatMap
            // stores the previous response locally before issuing the next request. If any request
            // fails, the rest are skipped, the error consumer only logs, and upSyncRemind is not
            // reached.
            remindRepository.getRemindList(1)
                    .flatMap(new Function<BaseResponse<List<RespRemindEntity>>,
                            ObservableSource<BaseResponse<List<RespRemindEntity>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<RespRemindEntity>>> apply(BaseResponse<List<RespRemindEntity>> listBaseResponse) {
                            addCloudIdToLocal(listBaseResponse);
                            return remindRepository.getRemindList(2);
                        }
                    })
                    .flatMap(new Function<BaseResponse<List<RespRemindEntity>>,
                            ObservableSource<BaseResponse<List<RespRemindEntity>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<RespRemindEntity>>> apply(BaseResponse<List<RespRemindEntity>> listBaseResponse) {
                            addCloudIdToLocal(listBaseResponse);
                            return remindRepository.getRemindList(3);
                        }
                    })
                    .flatMap(new Function<BaseResponse<List<RespRemindEntity>>,
                            ObservableSource<BaseResponse<List<RespRemindEntity>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<RespRemindEntity>>> apply(BaseResponse<List<RespRemindEntity>> listBaseResponse) {
                            addCloudIdToLocal(listBaseResponse);
                            return remindRepository.getRemindList(4);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<BaseResponse<List<RespRemindEntity>>>() {
                        @Override
                        public void accept(BaseResponse<List<RespRemindEntity>> listBaseResponse) {
                            // Stores the fourth list and only then starts the upload pass, so
                            // reminds just downloaded are already in the local table when
                            // getAllRemindByNotFrist is queried.
                            addCloudIdToLocal(listBaseResponse);
                            //到同步逻辑
                            upSyncRemind();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            LogUtils.e(">>>error:" + throwable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 本地云id更新
     *
     * @param listBaseResponse
     */
    private void addCloudIdToLocal(BaseResponse<List<RespRemindEntity>> listBaseResponse) {
        // Unsuccessful responses are skipped silently. On success the data list must be non-null,
        // because the for-each loop dereferences it; inside the download chain an exception here
        // becomes an error that ends the chain.
        if (listBaseResponse.isSuccess()) {
            List<RespRemindEntity> list = listBaseResponse.getData();
            for (RespRemindEntity respRemindEntity : list) {
                // Each server record is converted to a new Remind that carries the server id but
                // no local _id; addSyncRemind decides how it is stored.
                Remind remind = respRemindEntityToRemind(respRemindEntity);
                GreenDaoManager.getInstance().addSyncRemind(remind);
                LogUtils.e(">>>date:" + respRemindEntity.toString());
            }
        }
    }

    /***
     * 上传同步
     */
    public void upSyncRemind() {
        try {
            LogUtils.e(">>>upSyncRemind");
            // Despite the name, the upload pass covers every remind from getAllRemindByNotFrist,
            // not only those of a first login.
            fristUploadAllRemind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 新增一个提醒
     *
     * @param remind
     */
    public void addRemind(Remind remind) {
        // Stays 0 if the calendar insert throws or returns a non-positive id, and in that case the
        // remind keeps whatever sysRemindId it already had.
        long sysId = 0;
        try {
            sysId = AlarmClockManager.getmInstance().addRemindToCalendar(remind);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (sysId > 0) {
                remind.setSysRemindId(sysId);
            }
            // The local insert happens whether or not a user is logged in; logged-out users keep
            // reminds only locally.
            long _id = GreenDaoManager.getInstance().addRemindLocal(remind);
            if (!UserInfoManager.getInstance().isUserLogin()) {
                return;
            }
            // The generated local id is set on the object before upload, so the later
            // syncUpdateRemind in addToCloudRemind can address the same local row.
            remind.set_id(_id);
            addToCloudRemind(remind);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 删除一个提醒
     *
     * @param _id
     */
    public void delRemind(long _id) {
        try {
            // An unknown local id ends the call before the calendar or the database is touched.
            Remind remind = GreenDaoManager.getInstance().getRemindBy_id(_id);
            if (remind == null) {
                return;
            }
            // The calendar entry is removed before any login check, so it is deleted for logged-in
            // and logged-out users alike.
            AlarmClockManager.getmInstance().delRemindToCalendar(remind);
            //用户未登录 只删除本地
            if (!UserInfoManager.getInstance().isUserLogin()) {
                // Logged-out users delete through delRemindBy, the same call used after a
                // successful cloud delete.
                GreenDaoManager.getInstance().delRemindBy(_id);
                return;
            }
            //用户已登录
            //1.删除本地
            GreenDaoManager.getInstance().delRemindBy_id(_id);
            //2.删除云端
            if (!UserInfoManager.getInstance().isUserLogin()) {
                return;
            }
            // A remind without the first-sync flag stops here, after its local row and calendar
            // entry have been removed, and no cloud request is made for it.
            if (!hasFristSync(remind)) {
                return;
            }
            //判断网络是否已连接
            if (!NetworkUtil.isNetworkConnected()) {
                return;
            }
            // The cloud id is the remind's getId value narrowed to int; the local _id is passed
            // along so the success callback can delete the matching local row.
            delToCloudRemindById(_id, (int) remind.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 更新一个提醒
     *
     * @param remind
     */
    public void updateRemind(Remind remind) {
        // A null argument returns before anything is read or written.
        if (remind == null) {
            return;
        }
        try {
            long _id = remind.get_id();
            Remind dbRemind = GreenDaoManager.getInstance().getRemindBy_id(_id);
            // When the stored row equals the incoming one (by Remind.equals), the calendar, the
            // database and the cloud are all left untouched.
            if (dbRemind != null && dbRemind.equals(remind)) {
                return;
            }
            // The returned calendar id is stored unconditionally, unlike addRemind, which keeps
            // the old id when the result is not positive.
            long sysId = AlarmClockManager.getmInstance().updateRemindToCalendar(remind);
            remind.setSysRemindId(sysId);
            //用户未登录 只更新本地
            if (!UserInfoManager.getInstance().isUserLogin()) {
                GreenDaoManager.getInstance().notLoginUpdateRemind(remind);
                return;
            }
            // Logged-in users write through updateRemind and logged-out users through
            // notLoginUpdateRemind; after a successful cloud update the row is written again
            // through syncUpdateRemind.
            GreenDaoManager.getInstance().updateRemind(remind);
            //用户已登录 更新本地 更新云端
            //是否已做首次同步
            if (!hasFristSync(remind)) {
                return;
            }
            //判断网络是否已连接
            if (!NetworkUtil.isNetworkConnected()) {
                return;
            }
            // The update request carries the cloud id, so only reminds that already hold one
            // (first-sync flag set) reach this point.
            ReqRemindUpdateEntity reqRemindUpdateEntity = remindToReqRemindUpdateEntity(remind);
            updateToCloudRemindBy(remind, reqRemindUpdateEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     * 该提醒是否已做首次同步
     * true 首次同步 false 未做首次同步
     *
     * @param remind
     * @return
     */
    private boolean hasFristSync(Remind remind) {
        // Only the value 1 counts as synced; 0 and any other value mean the remind has not been
        // uploaded.
        return remind.getHasFristSync() == 1;
    }

    /***
     * 更新提醒
     *
     * @param remind
     * @param reqRemindUpdateEntity
     */
    private void updateToCloudRemindBy(Remind remind, ReqRemindUpdateEntity reqRemindUpdateEntity) {
        RemindRepository remindRepository = new RemindRepository();
        // The request runs on the IO scheduler and the result is handled on the main thread; on
        // failure only a log line is written and the local row keeps its earlier write.
        remindRepository.updateRemind(reqRemindUpdateEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            LogUtils.e(">>>data:" + baseResponse.getData());
                            // The remind captured from updateRemind is written back only after the
                            // server confirms the update.
                            GreenDaoManager.getInstance().syncUpdateRemind(remind);
                        } else {
                            LogUtils.e(">>>code:" + baseResponse.getCode() + baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(">>>error:" + throwable);
                    }
                });
    }

    /***
     * 删除提醒
     *
     * @param _id     本地id
     * @param cloudId 云id
     */
    private void delToCloudRemindById(long _id, int cloudId) {
        RemindRepository remindRepository = new RemindRepository();
        // The local row is deleted again only when the server reports success; network errors and
        // error codes are just logged.
        remindRepository.delRemind(cloudId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            LogUtils.e(">>>data:" + baseResponse.getData());
                            GreenDaoManager.getInstance().delRemindBy(_id);
                        } else {
                            LogUtils.e(">>>code:" + baseResponse.getCode() + baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(">>>error:" + throwable);
                    }
                });
    }

    /***
     * 批量新增到提醒
     *
     * @param reminds
     * @param reqRemindEntityList
     */
    private void addToCloudByReqRemindEntitys(List<Remind> reminds, List<ReqRemindEntity> reqRemindEntityList) {
        RemindRepository remindRepository = new RemindRepository();
        // Batch variant of addToCloudRemind: the server's id list is matched to the reminds by
        // position, so both lists must share the same order.
        remindRepository.addRemindList(reqRemindEntityList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<List<Integer>>>() {
                    @Override
                    public void accept(BaseResponse<List<Integer>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            List<Integer> cloudList = baseResponse.getData();
                            // Example: three reminds and a response of [11, 12] give the first two
                            // reminds ids 11 and 12, while the third keeps its old id; a response
                            // longer than the remind list makes reminds.get throw, which is caught
                            // for that index only.
                            int size = cloudList == null ? 0 : cloudList.size();
                            for (int i = 0; i < size; i++) {
                                try {
                                    Remind remind = reminds.get(i);
                                    if (remind != null) {
                                        remind.setId(cloudList.get(i));
                                    }
                                } catch (Exception exp) {
                                    exp.printStackTrace();
                                }
                            }
                            // Every remind is written back, including any that received no new id
                            // from the response.
                            for (Remind remind : reminds) {
                                GreenDaoManager.getInstance().syncUpdateRemind(remind);
                            }
                        } else {
                            LogUtils.e(">>>code:" + baseResponse.getCode() + baseResponse.getMsg());
                        }
                    }
                });
    }

    /***
     * 首次上传
     */
    public void fristUploadAllRemind() {
        try {
            LogUtils.e(">>>up all remind...");
            // An empty or null list ends the pass with no network calls.
            List<Remind> remindList = GreenDaoManager.getInstance().getAllRemindByNotFrist();
            if (CollectionUtils.isEmpty(remindList)) {
                return;
            }
            Observable.fromIterable(remindList)
                    .flatMap(new Function<Remind, ObservableSource<Void>>() {
                        @Override
                        public ObservableSource<Void> apply(Remind remind) {
                            // The upload is started here as a side effect with its own
                            // subscription; the observable returned below only completes, so the
                            // outer stream emits no items and its consumer's accept is never
                            // called.
                            addToCloudRemind(remind);
                            return Observable.create(new ObservableOnSubscribe<Void>() {
                                @Override
                                public void subscribe(ObservableEmitter<Void> emitter) {
                                    emitter.onComplete();
                                }
                            });
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Void>() {
                        @Override
                        public void accept(Void s) {
                            LogUtils.e(">>>> addToCloudRemind");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     * 添加到提醒
     *
     * @param remind
     */
    public void addToCloudRemind(Remind remind) {
        // A null remind returns at once, which the batch pass in fristUploadAllRemind relies on if
        // the query ever yields null entries.
        if (remind == null) {
            return;
        }
        // The network check is made once, before any upload; without a connection the remind stays
        // local and keeps its unsynced state.
        try {
            //判断网络是否已连接
            if (!NetworkUtil.isNetworkConnected()) {
                return;
            }
            addToCloudRemindByObservable(remind)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<BaseResponse<List<Integer>>>() {
                        @Override
                        public void accept(BaseResponse<List<Integer>> baseResponse) {
                            // Only the first id of a successful response is used; an empty or null
                            // list leaves the remind unchanged and not written back.
                            if (baseResponse.isSuccess()) {
                                List<Integer> cloudList = baseResponse.getData();
                                if (CollectionUtils.isEmpty(cloudList)) {
                                    return;
                                }
                                int cloudId = cloudList.get(0);
                                remind.setId(cloudId);
                                // The write-back runs on the IO scheduler because of
                                // observeOn(Schedulers.io()).
                                GreenDaoManager.getInstance().syncUpdateRemind(remind);
                            } else {
                                LogUtils.e(">>>code:" + baseResponse.getCode() + baseResponse.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            LogUtils.e(">>>error:" + throwable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 添加到提醒
     *
     * @param remind
     */
    private Observable<BaseResponse<List<Integer>>> addToCloudRemindByObservable(Remind remind) {
        // Both stored record strings are split into lists, and which of the four branches below
        // runs depends only on whether each list is empty.
        List<String> imgRecordList = RemindUiToDateUtils.getListByString(remind.getImgRecords());
        List<String> soundRecordList = RemindUiToDateUtils.getListByString(remind.getSoundRecords());
        RemindRepository remindRepository = new RemindRepository();
        // With no images and no sounds the add request is sent at once as a one-element list.
        if (CollectionUtils.isEmpty(imgRecordList)
                && CollectionUtils.isEmpty(soundRecordList)) {
            ReqRemindEntity reqRemindEntity = remindToReqRemindEntity(remind);
            List<ReqRemindEntity> reqRemindEntityList = new ArrayList<>();
            reqRemindEntityList.add(reqRemindEntity);
            return remindRepository.addRemindList(reqRemindEntityList);
        } else if (!CollectionUtils.isEmpty(imgRecordList)
                && CollectionUtils.isEmpty(soundRecordList)) {
            // Only images: they are uploaded first and the add request follows in the flatMap, so
            // it carries whatever image values the remind holds after the upload step.
            return remindRepository.uploadImages(imgRecordList)
                    .flatMap(new Function<BaseResponse<List<String>>,
                            ObservableSource<BaseResponse<List<Integer>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<Integer>>>
                        apply(BaseResponse<List<String>> response) {
                            // After a successful upload that returns values, the remind's image
                            // string is replaced by the returned values joined with ";" and saved
                            // locally. A failed upload only logs, and the original local values
                            // are sent.
                            if (response.isSuccess()) {
                                List<String> newImgRecordList = response.getData();
                                if (!CollectionUtils.isEmpty(newImgRecordList)) {
                                    String imgRecords = getListToString(newImgRecordList);
                                    remind.setImgRecords(imgRecords);
                                    GreenDaoManager.getInstance().updateRemind(remind);
                                }
                            } else {
                                LogUtils.e(">>>code:" + response.getCode() + response.getMsg());
                            }
                            // The request entity is built after the possible replacement, so the
                            // add call sees the uploaded values when the upload succeeded.
                            ReqRemindEntity reqRemindEntity = remindToReqRemindEntity(remind);
                            List<ReqRemindEntity> reqRemindEntityList = new ArrayList<>();
                            reqRemindEntityList.add(reqRemindEntity);
                            return remindRepository.addRemindList(reqRemindEntityList);
                        }
                    });
        } else if (CollectionUtils.isEmpty(imgRecordList)
                && !CollectionUtils.isEmpty(soundRecordList)) {
            // Only sounds: mirrors the image branch, but uploads audio and replaces the sound
            // record string.
            return remindRepository.uploadAudios(soundRecordList)
                    .flatMap(new Function<BaseResponse<List<String>>,
                            ObservableSource<BaseResponse<List<Integer>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<Integer>>>
                        apply(BaseResponse<List<String>> response) {
                            if (response.isSuccess()) {
                                List<String> newSoundList = response.getData();
                                if (!CollectionUtils.isEmpty(newSoundList)) {
                                    String newSoundListStr = getListToString(newSoundList);
                                    remind.setSoundRecords(newSoundListStr);
                                    GreenDaoManager.getInstance().updateRemind(remind);
                                }
                            } else {
                                LogUtils.e(">>>code:" + response.getCode() + response.getMsg());
                            }
                            ReqRemindEntity reqRemindEntity = remindToReqRemindEntity(remind);
                            List<ReqRemindEntity> reqRemindEntityList = new ArrayList<>();
                            reqRemindEntityList.add(reqRemindEntity);
                            return remindRepository.addRemindList(reqRemindEntityList);
                        }
                    });
        } else {
            // Both lists are non-empty: images are uploaded, then audio, then the add request is
            // sent. Each step replaces its field only on success with a non-empty result, so an
            // image failure still lets the audio upload and the add request go ahead.
            return remindRepository.uploadImages(imgRecordList)
                    .flatMap(new Function<BaseResponse<List<String>>,
                            ObservableSource<BaseResponse<List<String>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<String>>>
                        apply(BaseResponse<List<String>> response) {
                            if (response.isSuccess()) {
                                List<String> newImgRecordList = response.getData();
                                if (!CollectionUtils.isEmpty(newImgRecordList)) {
                                    String newImgListStr = getListToString(newImgRecordList);
                                    remind.setImgRecords(newImgListStr);
                                    GreenDaoManager.getInstance().updateRemind(remind);
                                }
                            } else {
                                LogUtils.e(">>>code:" + response.getCode() + response.getMsg());
                            }
                            // The audio upload starts whatever the image response was, since this
                            // flatMap returns it unconditionally.
                            return remindRepository.uploadAudios(soundRecordList);
                        }
                    })
                    .flatMap(new Function<BaseResponse<List<String>>,
                            ObservableSource<BaseResponse<List<Integer>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<Integer>>>
                        apply(BaseResponse<List<String>> response) {
                            // Second stage of the combined branch: by now the image string may
                            // already hold uploaded values, and the sound string is updated here
                            // before the single add request is built.
                            if (response.isSuccess()) {
                                List<String> newSoundList = response.getData();
                                if (!CollectionUtils.isEmpty(newSoundList)) {
                                    String newSoundListStr = getListToString(newSoundList);
                                    remind.setSoundRecords(newSoundListStr);
                                    GreenDaoManager.getInstance().updateRemind(remind);
                                }
                            } else {
                                LogUtils.e(">>>code:" + response.getCode() + response.getMsg());
                            }
                            ReqRemindEntity reqRemindEntity = remindToReqRemindEntity(remind);
                            List<ReqRemindEntity> reqRemindEntityList = new ArrayList<>();
                            reqRemindEntityList.add(reqRemindEntity);
                            return remindRepository.addRemindList(reqRemindEntityList);
                        }
                    });
        }
    }


    /**
     * Joins the list with ";" and no trailing separator; a null or empty list gives an empty
     * string.
     */
    private String getListToString(List<String> imgRecordList) {
        int size = imgRecordList == null ? 0 : imgRecordList.size();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < size; i++) {
            // The separator is added only once the buffer already has content. Example: ["a", "b",
            // "c"] gives "a;b;c", while ["", "b"] gives "b" because the empty first element leaves
            // the buffer empty.
            if (stringBuffer.length() > 0) {
                stringBuffer.append(";");
            }
            stringBuffer.append(imgRecordList.get(i));
        }
        return stringBuffer.toString();
    }

    /***
     * 本地信息转服务请求类
     *
     * @param remind
     * @return
     */
    private ReqRemindEntity remindToReqRemindEntity(Remind remind) {
        // A null remind yields an entity with no fields set rather than null, so callers can
        // always put the result in the request list.
        ReqRemindEntity entity = new ReqRemindEntity();
        if (remind == null) {
            return entity;
        }
        entity.setTitle(remind.getTitle());
        entity.setAlarmTime(remind.getAlarmTime());
        entity.setCategory(remind.getCategory());
        entity.setIsSolarCalendar(remind.getIsSolarCalendar());
        entity.setNeedAlarm(remind.getNeedAlarm());
        entity.setAlarmTimePrior(remind.getAlarmTimePrior());
        entity.setNeedRepeat(remind.getNeedRepeat());
        // The request entity takes repeatType as text, so the local value is converted with
        // String.valueOf.
        entity.setRepeatType(String.valueOf(remind.getRepeatType()));
        entity.setEndAlarmTime(remind.getEndAlarmTime());
        entity.setStatus(remind.getStatus());
        entity.setImportant(remind.getImportant());

        entity.setAddress(remind.getAddress());
        // Local getMoblie maps to the request's mobile field.
        entity.setMobile(remind.getMoblie());
        entity.setLat(remind.getLat());
        entity.setLng(remind.getLng());
        entity.setImgRecords(remind.getImgRecords());
        entity.setSoundRecords(remind.getSoundRecords());
        entity.setTimelt(remind.getTimelt());
        entity.setNote(remind.getNote());
        // Unlike the update entity, this add request has no cloud id and no creator id.
        entity.setGmtCreate(remind.getGmtCreate());
        return entity;
    }

    /***
     * 服务响应类转本地提醒类
     *
     * @param respRemindEntity
     * @return
     */
    private Remind respRemindEntityToRemind(RespRemindEntity respRemindEntity) {
        // A null response entity yields an empty Remind rather than null, which addSyncRemind then
        // receives as is.
        Remind remind = new Remind();
        if (respRemindEntity == null) {
            return remind;
        }
        // The server id becomes the remind's cloud id (getId); the local _id is left unset.
        remind.setId(respRemindEntity.getId());
        remind.setAddress(respRemindEntity.getAddress());
        remind.setAlarmTime(respRemindEntity.getAlarmTime());
        remind.setAlarmTimePrior(respRemindEntity.getAlarmTimePrior());
        remind.setCategory(respRemindEntity.getCategory());
        remind.setCreatorId(respRemindEntity.getCreatorId());
        remind.setEndAlarmTime(respRemindEntity.getEndAlarmTime());
        remind.setImgRecords(respRemindEntity.getImgRecords());
        remind.setImportant(respRemindEntity.getImportant());
        remind.setLat(respRemindEntity.getLat());
        remind.setLng(respRemindEntity.getLng());
        remind.setNeedAlarm(respRemindEntity.getNeedAlarm());
        remind.setNeedRepeat(respRemindEntity.getNeedRepeat());
        remind.setNote(respRemindEntity.getNote());
        remind.setRepeatType(respRemindEntity.getRepeatType());
        remind.setSoundRecords(respRemindEntity.getSoundRecords());
        remind.setMoblie(respRemindEntity.getMobile());
        remind.setStatus(respRemindEntity.getStatus());
        remind.setTitle(respRemindEntity.getTitle());
        remind.setTimelt(respRemindEntity.getTimelt());
        // nextRemindDay is copied from the server here but is not sent by either request
        // converter.
        remind.setNextRemindDay(respRemindEntity.getNextRemindDay());
        remind.setGmtCreate(respRemindEntity.getGmtCreate());
        remind.setIsSolarCalendar(respRemindEntity.getIsSolarCalendar());
        return remind;
    }

    /***
     * 本地信息转服务请求类
     *
     * @param remind
     * @return
     */
    private ReqRemindUpdateEntity remindToReqRemindUpdateEntity(Remind remind) {
        // A null remind yields an empty update entity, whose id is then unset.
        ReqRemindUpdateEntity entity = new ReqRemindUpdateEntity();
        if (remind == null) {
            return entity;
        }
        // The cloud id and, below, the creator id are narrowed from long to int for the update
        // request.
        entity.setId((int) remind.getId());
        entity.setAddress(remind.getAddress());
        entity.setAlarmTime(remind.getAlarmTime());
        entity.setAlarmTimePrior(remind.getAlarmTimePrior());
        entity.setCategory(remind.getCategory());
        entity.setCreatorId((int) remind.getCreatorId());
        entity.setEndAlarmTime(remind.getEndAlarmTime());
        entity.setImgRecords(remind.getImgRecords());
        entity.setImportant(remind.getImportant());
        entity.setLat(remind.getLat());
        entity.setLng(remind.getLng());
        entity.setNeedAlarm(remind.getNeedAlarm());
        entity.setNeedRepeat(remind.getNeedRepeat());
        entity.setNote(remind.getNote());
        // repeatType is passed through unconverted here, whereas remindToReqRemindEntity turns it
        // into a String.
        entity.setRepeatType(remind.getRepeatType());
        entity.setSoundRecords(remind.getSoundRecords());
        entity.setMobile(remind.getMoblie());
        entity.setStatus(remind.getStatus());
        entity.setTitle(remind.getTitle());
        entity.setTimelt(remind.getTimelt());
        entity.setIsSolarCalendar(remind.getIsSolarCalendar());
        return entity;
    }
}

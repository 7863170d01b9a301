/*
 * Fetches star fortune data and page configuration through Retrofit services. Before fetching
 * luck, it pushes the stored birthday to the server when the local store says that has not
 * happened yet. Each public method returns a cold observable: the Retrofit call is built when the
 * method runs, but the request goes out only on subscription. The sync flag in GreenDaoManager is
 * the state shared between calls. It is set only after a successful upload, so each loadLuck call
 * before that tries the upload again.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.model;

import android.app.Application;

import com.agile.frame.di.scope.FragmentScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.contract.FortunesContract;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.api.FortunesApi;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.FortunesLuckEntity;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.PageConfigInfoEntity;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.model.api.GuidesService;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.model.entity.UserRequestEntity;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 运势
 */
@FragmentScope
public class FortunesModel extends BaseModel implements FortunesContract.Model {
    /**
     * Package-private so the members injector in this package can assign it directly. It is null
     * inside the constructor because it is set only after construction.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Only the repository manager arrives through the constructor; Gson and Application are
     * assigned afterwards by the injector.
     */
    @Inject
    public FortunesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base class has done its own teardown.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<FortunesLuckEntity>> loadLuck() {
        // The flag is read when loadLuck is called, not at subscription, so a flag set between the
        // call and the subscription is not seen by this call.
        if (GreenDaoManager.getInstance().hasSyncBirthday()) {
            //如果同步到服务器,直接请求数据
            return Observable.just(mRepositoryManager.obtainRetrofitService(FortunesApi.class).fetchLuck())
                    .flatMap(new Function<Observable<BaseResponse<FortunesLuckEntity>>,
                            ObservableSource<BaseResponse<FortunesLuckEntity>>>() {
                        // Identity mapping: flatMap subscribes to the wrapped Retrofit observable
                        // and forwards its response, and the outer just emits nothing of its own.
                        @Override
                        public ObservableSource<BaseResponse<FortunesLuckEntity>> apply(Observable<BaseResponse<FortunesLuckEntity>> baseResponseObservable) {
                            return baseResponseObservable;
                        }
                    });
        } else {
            //同步用户信息到服务器
            UserRequestEntity userRequestEntity = new UserRequestEntity();
            // The stored birthday is sent as birthStamp exactly as read, with no conversion.
            long birthday = GreenDaoManager.getInstance().getBirthday();
            userRequestEntity.setBirthStamp(birthday);

            // If the upload itself errors, this flatMap never runs, and the error reaches the
            // subscriber without any luck request being made.
            return postBirthday(userRequestEntity)
                    .flatMap(new Function<BaseResponse<String>, ObservableSource<BaseResponse<FortunesLuckEntity>>>() {
                        @Override
                        public ObservableSource<BaseResponse<FortunesLuckEntity>> apply(BaseResponse<String> stringBaseResponse) {
                            // A response whose isSuccess is false leaves the flag unset but still
                            // goes on to fetch luck, so the next loadLuck retries the upload.
                            if (stringBaseResponse.isSuccess()) {
                                //同步成功之后修改状态为已同步
                                GreenDaoManager.getInstance().setHasSyncBirthday();
                            }
                            //请求数据
                            return Observable.just(mRepositoryManager.obtainRetrofitService(FortunesApi.class).fetchLuck())
                                    .flatMap(new Function<Observable<BaseResponse<FortunesLuckEntity>>,
                                            ObservableSource<BaseResponse<FortunesLuckEntity>>>() {
                                        @Override
                                        public ObservableSource<BaseResponse<FortunesLuckEntity>> apply(Observable<BaseResponse<FortunesLuckEntity>> baseResponseObservable) {
                                            return baseResponseObservable;
                                        }
                                    });
                        }
                    });
        }
    }

    @Override
    public Observable<BaseResponse<List<PageConfigInfoEntity>>> loadPageConfig(String pageId) {
        // Same identity flatMap as the luck request; the page id fills the path segment of the
        // config endpoint.
        return Observable.just(mRepositoryManager.obtainRetrofitService(FortunesApi.class).fetchPageConfig(pageId))
                .flatMap(new Function<Observable<BaseResponse<List<PageConfigInfoEntity>>>,
                        ObservableSource<BaseResponse<List<PageConfigInfoEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<PageConfigInfoEntity>>> apply(Observable<BaseResponse<List<PageConfigInfoEntity>>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Serializes the entity to JSON and wraps it as an application/json body for the user update
     * call.
     */
    private Observable<BaseResponse<String>> postBirthday(UserRequestEntity userRequestEntity) {

        // A new Gson with default settings is used here, so null fields of the entity are left out
        // of the JSON.
        String body = new Gson().toJson(userRequestEntity);
        LogUtils.e("body>>>" + body);
        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(contentType, body);

        // RequestBody does not print its content, so this line logs the object, not the JSON.
        LogUtils.e("requestBody>>>" + requestBody.toString());

        // The upload runs only on subscription and emits the server's string response through the
        // same identity flatMap.
        return Observable.just(mRepositoryManager.obtainRetrofitService(GuidesService.class).updateUser(requestBody))
                .flatMap(new Function<Observable<BaseResponse<String>>, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(Observable<BaseResponse<String>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }

}

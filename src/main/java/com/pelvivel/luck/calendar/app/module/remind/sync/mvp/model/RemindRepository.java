/*
 * Wraps the Retrofit calls of RemindService so that callers get one Observable per remind
 * operation: list, batch add, delete, update, image upload and audio upload. JSON bodies are built
 * here with Gson, and multipart file bodies come from UploadParamsFactory. Each method creates its
 * service through ApiCreator and hands back that service's Observable. The two upload methods
 * first check their inputs and can return an Observable that errors or completes without calling
 * the service at all.
 */
package com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model;

import android.text.TextUtils;

import com.agile.frame.mvp.IModel;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.base.http.ApiCreator;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.api.RemindService;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity.ReqRemindEntity;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity.ReqRemindUpdateEntity;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity.RespRemindEntity;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * ================================================
 * 提醒表 仓库层实现
 * ================================================
 */
public class RemindRepository implements IModel {

    /**
     * Nothing is released here because the repository keeps no fields; each method creates its own
     * service.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * The category value becomes the {category} segment of the GET /remind/list path.
     */
    public Observable<BaseResponse<List<RespRemindEntity>>> getRemindList(int category) {
        // just() emits the service's Observable as a single item, and flatMap subscribes to it.
        // The caller then receives that Observable's item, error or completion directly.
        return Observable.just(ApiCreator.createApi(RemindService.class).getRemindList(category))
                .flatMap(new Function<Observable<BaseResponse<List<RespRemindEntity>>>, ObservableSource<BaseResponse<List<RespRemindEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<RespRemindEntity>>> apply(Observable<BaseResponse<List<RespRemindEntity>>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * The whole list is serialized as one JSON array and posted to /remind/addBatch. An empty list
     * still posts "[]". The reply is a list of Integers.
     */
    public Observable<BaseResponse<List<Integer>>> addRemindList(List<ReqRemindEntity> list) {
        RemindService mService = ApiCreator.createApi(RemindService.class);
        String body = new Gson().toJson(list);
        LogUtils.e("body>>>" + body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        LogUtils.e("requestBody>>>" + requestBody.toString());
        return Observable.just(mService.addRemindList(requestBody))
                .flatMap(new Function<Observable<BaseResponse<List<Integer>>>, ObservableSource<BaseResponse<List<Integer>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<Integer>>> apply(Observable<BaseResponse<List<Integer>>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * The id is placed in the {id} path segment of the DELETE request.
     */
    public Observable<BaseResponse<String>> delRemind(int id) {
        return Observable.just(ApiCreator.createApi(RemindService.class).delRemind(id))
                .flatMap(new Function<Observable<BaseResponse<String>>, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(Observable<BaseResponse<String>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Unlike addRemindList, a single object is serialized, so the body is a JSON object and not an
     * array.
     */
    public Observable<BaseResponse<String>> updateRemind(ReqRemindUpdateEntity remindEntity) {
        RemindService mService = ApiCreator.createApi(RemindService.class);
        String body = new Gson().toJson(remindEntity);
        LogUtils.e("body>>>" + body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        LogUtils.e("requestBody>>>" + requestBody.toString());
        return Observable.just(mService.updateRemind(requestBody))
                .flatMap(new Function<Observable<BaseResponse<String>>, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(Observable<BaseResponse<String>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Paths go through a filter, then an empty check, then the three-file limit in
     * UploadParamsFactory. A null list throws at once in the loop instead of through the
     * Observable.
     */
    public Observable<BaseResponse<List<String>>> uploadImages(List<String> list) {
        List<String> content = new ArrayList<String>();
        for (String it : list) {
            LogUtils.e(">>>upload img path:" + it);
            // Blank paths and paths whose file does not exist are dropped. For example, four paths
            // with one missing file leave three, and that upload goes ahead.
            if (!TextUtils.isEmpty(it) && new File(it).exists()) {
                content.add(it);
            }
        }
        // When nothing survives the filter, the returned Observable only completes. Subscribers
        // get no item and no error.
        if(CollectionUtils.isEmpty(content)){
            return Observable.create(new ObservableOnSubscribe<BaseResponse<List<String>>>() {
                @Override
                public void subscribe(ObservableEmitter<BaseResponse<List<String>>> emitter) throws Exception {
                    emitter.onComplete();
                }
            });
        }
        RemindService mService = ApiCreator.createApi(RemindService.class);
        RequestBody requestBody = UploadParamsFactory.createImageRequestBody(content);
        // Emptiness was already ruled out above, so a null here can only mean more than three
        // files remain.
        if (requestBody == null) {
            return Observable.error(new IllegalArgumentException("at most three images can be uploaded"));
        }
        LogUtils.e("requestBody>>>" + requestBody.toString());
        return Observable.just(mService.uploadImages(requestBody))
                .flatMap(new Function<Observable<BaseResponse<List<String>>>, ObservableSource<BaseResponse<List<String>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<String>>> apply(Observable<BaseResponse<List<String>>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Paths are not filtered or checked for existence here; they go straight to the factory.
     */
    public Observable<BaseResponse<List<String>>> uploadAudios(List<String> content) {
        RemindService mService = ApiCreator.createApi(RemindService.class);
        RequestBody requestBody = UploadParamsFactory.createAudioRequestBody(content);
        // Both an empty or null list and a list of more than three paths end in this error.
        if (requestBody == null) {
            return Observable.error(new IllegalArgumentException("at most three recordings can be uploaded"));
        }
        LogUtils.e("requestBody>>>" + requestBody.toString());
        return Observable.just(mService.uploadAudios(requestBody))
                .flatMap(new Function<Observable<BaseResponse<List<String>>>, ObservableSource<BaseResponse<List<String>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<String>>> apply(Observable<BaseResponse<List<String>>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}

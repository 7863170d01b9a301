/*
 * Turns a UserRequestEntity into a JSON request body and returns the Observable from the user
 * update service, reached through the repository manager. Gson and Application are written into
 * fields after construction and cleared again in onDestroy.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.model;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.contract.GuidesContract;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.model.api.GuidesService;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.model.entity.UserRequestEntity;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class GuidesModel extends BaseModel implements GuidesContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public GuidesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the model keeps no references once the screen is torn
        // down; any later use of these fields sees null.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> updateUser(UserRequestEntity requestEntity) {

        // A fresh default Gson uses the entity's field names as JSON keys and leaves out null
        // fields, so an entity with only birthStamp and city set yields an object with just those
        // two keys.
        String body = new Gson().toJson(requestEntity);
        LogUtils.e("body>>>"+body);
        MediaType sMediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(sMediaType, body);
        LogUtils.e("requestBody>>>"+requestBody.toString());
        // The service method only creates the Observable; with Retrofit's RxJava adapter the HTTP
        // request runs on subscription. The flatMap returns the inner Observable unchanged, so
        // subscribers see exactly the service's items and errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(GuidesService.class).updateUser(requestBody))
                .flatMap(new Function<Observable<BaseResponse<String>>, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(Observable<BaseResponse<String>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }

}

package com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.api;

import b.c.a_2;
import b.c.b_2;
import b.c.f;
import b.c.k;
import b.c.o;
import b.c.s;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model.entity.RespRemindEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ab;

/**
 * ================================================
 * 提醒表 service
 */
public interface RemindService {

    /**
     * 获取提醒列表
     */
    @k(a = "Domain-Name: luck")
    @f(a = "/remind/list/{category}")
    Observable<BaseResponse<List<RespRemindEntity>>> getRemindList(@s(a = "category") int category);

    /**
     * 批量添加提醒列表
     */
    @k(a = "Domain-Name: luck")
    @o(a = "/remind/addBatch")
    Observable<BaseResponse<List<Integer>>> addRemindList(@a_2 ab body);

    /**
     * 删除提醒表
     */
    @k(a = "Domain-Name: luck")
    @b_2(a = "/remind/delete/{id}")
    Observable<BaseResponse<String>> delRemind(@s(a = "id") int id);

    /**
     * 更新提醒表
     */
    @k(a = "Domain-Name: luck")
    @o(a = "/remind/update")
    Observable<BaseResponse<String>> updateRemind(@a_2 ab body);

    /**
     * 图片上传接口
     */
    @k(a = "Domain-Name: luck")
    @o(a = "/api/file/fileUpload")
    Observable<BaseResponse<List<String>>> uploadImages(@a_2 ab files);

    /**
     * 声音上传接口
     */
    @k(a = "Domain-Name: luck")
    @o(a = "/api/audio/audioUpload")
    Observable<BaseResponse<List<String>>> uploadAudios(@a_2 ab audios);
}

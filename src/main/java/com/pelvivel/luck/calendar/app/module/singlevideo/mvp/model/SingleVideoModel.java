/*
 * Requests one recommended video from the server based on an existing entity and hands the result
 * to the rest of the app through the event bus. The single shared instance starts the call with
 * enqueue. The callback then decodes the response data into a new VideoRecommendEntity, stamps it
 * with the caller's source and position, and posts it. Only source values 1 and 2 post anything.
 */
package com.pelvivel.luck.calendar.app.module.singlevideo.mvp.model;

import android.text.TextUtils;

import com.agile.frame.integration.EventBusManager;
import com.pelvivel.luck.calendar.app.base.http.ApiCreator;
import com.pelvivel.luck.calendar.app.base.http.callback.LuckCallback;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.module.singlevideo.mvp.model.api.SingleVideoService;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.ParamUtils;

public class SingleVideoModel {
    private static final String TAG = "SingleVideoModel";

    private SingleVideoModel() {
    }

    //静态内部类单例 类加载时不会初始化 只在第一次调用时加载
    private static final class InstanceHolder {
        public static SingleVideoModel instance = new SingleVideoModel();
    }

    public static SingleVideoModel getInstance() {
        return SingleVideoModel.InstanceHolder.instance;
    }

    /**
     * position is copied unchanged onto the posted entity, and source picks how that entity is
     * stamped.
     */
    public void loadCommonData(final int source, VideoRecommendEntity recommendEntity, final int position) {
        // A null entity returns at once and sends no request.
        if (recommendEntity == null) return;
        ApiCreator.createApi(SingleVideoService.class)
                .getVideoCommon(ParamUtils.createRequestBody(ParamUtils.singleVideoCommon(recommendEntity)))
                .enqueue(new LuckCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        // Data whose string form is empty is skipped, so nothing is posted for it.
                        if (!TextUtils.isEmpty(response.getData().toString())) {
                            // Encoding the data back to JSON and decoding it as
                            // VideoRecommendEntity turns whatever object the response parser
                            // produced into the typed entity.
                            VideoRecommendEntity recommendEntity = JsonUtils.decode(JsonUtils.encode(response.getData()), VideoRecommendEntity.class);
                            switch (source) {
                                // For example, source 1 with position 3 yields pageSource 1,
                                // videoSource recommend and position 3. Source 2 sets pageSource
                                // and position but leaves videoSource as it was decoded.
                                case 1:
                                    recommendEntity.setPageSource(1);
                                    recommendEntity.setVideoSource("recommend");
                                    recommendEntity.setPosition(position);
                                    EventBusManager.getInstance().post(recommendEntity);
                                    break;
                                case 2:
                                    recommendEntity.setPageSource(2);
                                    recommendEntity.setPosition(position);
                                    EventBusManager.getInstance().post(recommendEntity);
                                    break;
                                // Any other source ends here, and the decoded entity is discarded.
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }
}

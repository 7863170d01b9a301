/*
 * Builds OkHttp multipart form bodies for image and audio uploads, one part per file path. A null
 * return signals that the input was rejected, either because it is empty or because it has more
 * than three paths. RemindRepository turns that null into an error Observable.
 */
package com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.io.File;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * @desription: 网络传输请求体工厂
 */

public class UploadParamsFactory {

    private static final String TAG = "UploadParamsFactory";

    /**
     * 创建文件类型的请求体
     */
    public static RequestBody createImageRequestBody(List<String> imagePaths) {
        // The size check comes first, so a list of four paths is rejected before any File is
        // created.
        if (CollectionUtils.isEmpty(imagePaths)) {
            LogUtils.e(TAG, "IMAGE PATH IS EMPTY");
            return null;
        }
        if(imagePaths.size()>3){
            LogUtils.e(TAG,"upload image count limit 3");
            return null;
        }
        LogUtils.d(TAG, "imagePaths: ~~~content:" + imagePaths.toString());
        // Every part gets this same wildcard type whatever the file's extension is. Each part is
        // added under the repeated form name "files" with the file's own name.
        MediaType MEDIA_TYPE_CONTENT = MediaType.parse("image/*");
        MultipartBody.Builder builder = new MultipartBody.Builder();//创建 RequestBody
        builder.setType(MultipartBody.FORM);
        for (String filePath : imagePaths) {
            File file = new File(filePath);
            LogUtils.d(TAG, "file path:" + filePath + " file name:" + file.getName());
            builder.addFormDataPart("files", file.getName(), RequestBody.create(MEDIA_TYPE_CONTENT, file));
        }
        return builder.build();
    }

    /**
     * 创建文件类型的请求体
     */
    public static RequestBody createAudioRequestBody(List<String> audioPaths) {
        // Same rules as the image method. Parts here use the form name "audios" with an audio
        // wildcard type.
        if (CollectionUtils.isEmpty(audioPaths)) {
            LogUtils.e(TAG, "AUDIO PATH IS EMPTY");
            return null;
        }
        if(audioPaths.size()>3){
            LogUtils.e(TAG,"upload audio count limit 3");
            return null;
        }
        LogUtils.d(TAG, "audioPaths: ~~~content:" + audioPaths.toString());
        MediaType MEDIA_TYPE_CONTENT = MediaType.parse("audio/*");
        MultipartBody.Builder builder = new MultipartBody.Builder();//创建 RequestBody
        builder.setType(MultipartBody.FORM);
        for (String path : audioPaths) {
            File file = new File(path);
            LogUtils.d(TAG, "audio file path:" + path);
            builder.addFormDataPart("audios", file.getName(), RequestBody.create(MEDIA_TYPE_CONTENT, file));
        }
        return builder.build();
    }

}

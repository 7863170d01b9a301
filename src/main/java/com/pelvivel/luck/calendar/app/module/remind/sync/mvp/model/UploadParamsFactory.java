package com.pelvivel.luck.calendar.app.module.remind.sync.mvp.model;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.io.File;
import java.util.List;

import okhttp3.ab;
import okhttp3.v;
import okhttp3.w;

/**
 * @desription: 网络传输请求体工厂
 */

public class UploadParamsFactory {

    private static final String TAG = "UploadParamsFactory";

    /**
     * 创建文件类型的请求体
     */
    public static ab createImageRequestBody(List<String> imagePaths) {
        // Returns null for a null or empty list and for more than three paths, so callers have to
        // handle null.
        if (CollectionUtils.isEmpty(imagePaths)) {
            LogUtils.e(TAG, "IMAGE PATH IS EMPTY");
            return null;
        }
        if(imagePaths.size()>3){
            LogUtils.e(TAG,"upload image count limit 3");
            return null;
        }
        LogUtils.d(TAG, "imagePaths: ~~~content:" + imagePaths.toString());
        // Every image part gets the same wildcard type, whatever the file extension.
        v MEDIA_TYPE_CONTENT = v.b("image/*");
        w.a_2 builder = new w.a_2();//创建 RequestBody
        builder.a(w.e);
        for (String filePath : imagePaths) {
            File file = new File(filePath);
            LogUtils.d(TAG, "file path:" + filePath + " file name:" + file.getName());
            // Each file becomes a separate part, all under the part name "files". Each part is
            // named by the file name alone, without its directory.
            builder.a("files", file.getName(), ab.create(MEDIA_TYPE_CONTENT, file));
        }
        return builder.a();
    }

    /**
     * 创建文件类型的请求体
     */
    public static ab createAudioRequestBody(List<String> audioPaths) {
        // Same limits as the image body: null for an empty list or for more than three paths.
        if (CollectionUtils.isEmpty(audioPaths)) {
            LogUtils.e(TAG, "AUDIO PATH IS EMPTY");
            return null;
        }
        if(audioPaths.size()>3){
            LogUtils.e(TAG,"upload audio count limit 3");
            return null;
        }
        LogUtils.d(TAG, "audioPaths: ~~~content:" + audioPaths.toString());
        v MEDIA_TYPE_CONTENT = v.b("audio/*");
        w.a_2 builder = new w.a_2();//创建 RequestBody
        builder.a(w.e);
        for (String path : audioPaths) {
            File file = new File(path);
            LogUtils.d(TAG, "audio file path:" + path);
            // All audio parts share the part name "audios".
            builder.a("audios", file.getName(), ab.create(MEDIA_TYPE_CONTENT, file));
        }
        return builder.a();
    }

}

/*
 * Reacts to JPush tag-operation results, linked by sequence number. A GET_ALL_TAGS result missing
 * any expected local tag triggers cleanTags. The CLEAN_TAG_TYPE result then sets the full tag set,
 * and the SET_TAG_TYPE result reports the city when its area code is among the returned tags. A
 * tag check that errors or reports the tag missing also starts at cleanTags. The JpushConfig
 * sequence constants tie each callback to the request that caused it.
 */
package com.pelvivel.luck.calendar.app.module.push.receiver;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.module.push.JpushConfig;
import com.pelvivel.luck.calendar.app.module.push.api.ReportPushCityTag;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = MyJPushMessageReceiver.class.getSimpleName();
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        LogUtils.d(TAG,"onTagOperatorResult:"+jPushMessage.toString());
        //标签添加
        Set<String> tag =new LinkedHashSet<String>();
        // Builds the app's tag set: the JpushConfig tag, the fixed "jirili" tag, the constellation
        // tag if it is non-empty, and the area code only when isPullCityTag is true. LinkedHashSet
        // drops duplicates and keeps this order.
        if(jPushMessage.getSequence()==JpushConfig.CLEAN_TAG_TYPE){
            String constellationTag = JpushConfig.getConstellationTag();
            String city_areaCode = JpushConfig.getCityAreaCode();

            tag.add(JpushConfig.getTag());
            tag.add("jirili");
            if(!TextUtils.isEmpty(constellationTag))
                tag.add(constellationTag);
            if(!TextUtils.isEmpty(city_areaCode)&&SPUtils.getBoolean("isPullCityTag",false)) {
                tag.add(city_areaCode);
            }
            // Passing SET_TAG_TYPE as the sequence sends the result of this call to the next
            // branch.
            JPushInterface.setTags(context,JpushConfig.SET_TAG_TYPE,tag);
        }else if(jPushMessage.getSequence()==JpushConfig.SET_TAG_TYPE){
            // A returned tag equal to the current area code triggers a city report, which still
            // applies its own SharedPreferences checks. Because tags is a set, this happens at
            // most once per result.
            Set<String> tags = jPushMessage.getTags();
            Iterator<String> iterator = tags.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if(next.equals(JpushConfig.getCityAreaCode())){
                    ReportPushCityTag.reportPushCityTag();
                }
            }
        }else if(jPushMessage.getSequence()==JpushConfig.GET_ALL_TAGS){
        // A mismatch clears all tags instead of adding the missing ones, and the clean result then
        // rebuilds the full set.
        if(!checkLocalTag(jPushMessage.getTags())){
            JPushInterface.cleanTags(context,JpushConfig.CLEAN_TAG_TYPE);
        }
        }
    }
    /**
     * True only if tags is non-empty and contains the area code, the constellation tag, the
     * JpushConfig tag and "jirili".
     */
    private boolean checkLocalTag(Set<String> tags) {
        if(CollectionUtils.isEmpty(tags)){
            return false;
        }
        String areaCode = JpushConfig.getCityAreaCode();
        String constellationTag = JpushConfig.getConstellationTag();
        String tag = JpushConfig.getTag();

        if (!tags.contains(areaCode)) {
            return false;
        }
        if (!tags.contains(constellationTag)) {
            return false;
        }
        if (!tags.contains(tag)) {
            return false;
        }
        if (!tags.contains("jirili")) {
            return false;
        }
        return true;
    }
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        LogUtils.d(TAG,"onCheckTagOperatorResult:"+jPushMessage.toString());
        // An error code or a false check result counts as a missing tag, and the whole set is
        // rebuilt through cleanTags with CLEAN_TAG_TYPE.
        if (jPushMessage.getErrorCode() != 0 || !jPushMessage.getTagCheckStateResult()) {
                // 如果tag 不存在，设置tag
                jPushMessage.getCheckTag();
                LogUtils.d(TAG,"----tag未设置-------");
                JPushInterface.cleanTags(context, JpushConfig.CLEAN_TAG_TYPE);
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}

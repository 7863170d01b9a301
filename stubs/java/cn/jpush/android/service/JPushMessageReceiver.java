// Stand-in for the JPush SDK (not served by any registry): only the members this app calls, written from its callers.
// No network: the registration id is a local one and tags are kept on the device; results come back
// as broadcasts to the app's own receivers, as the SDK does.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of tag operations (action cn.jpush.android.intent.RECEIVE_MESSAGE) and
 * passes them to the matching callback.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String operation = intent.getStringExtra(JPushInterface.EXTRA_OPERATION);
        int sequence = intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0);
        ArrayList<String> tagList = intent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS);
        Set<String> tags = tagList == null ? null : new LinkedHashSet<>(tagList);
        String checkTag = intent.getStringExtra(JPushInterface.EXTRA_CHECK_TAG);
        boolean checkResult = intent.getBooleanExtra(JPushInterface.EXTRA_CHECK_RESULT, false);
        JPushMessage message = new JPushMessage(sequence, 0, tags, checkTag, checkResult);
        if (JPushInterface.OPERATION_CHECK_TAG.equals(operation)) {
            onCheckTagOperatorResult(context, message);
        } else if (JPushInterface.OPERATION_TAG.equals(operation)) {
            onTagOperatorResult(context, message);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}

// Stand-in for the JPush SDK (not served by any registry): only the members this app calls, written from its callers.
// No network: the registration id is a local one and tags are kept on the device; results come back
// as broadcasts to the app's own receivers, as the SDK does.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    public static final String EXTRA_OPERATION = "cn.jpush.android.standin.OPERATION";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.standin.SEQUENCE";
    public static final String EXTRA_TAGS = "cn.jpush.android.standin.TAGS";
    public static final String EXTRA_CHECK_TAG = "cn.jpush.android.standin.CHECK_TAG";
    public static final String EXTRA_CHECK_RESULT = "cn.jpush.android.standin.CHECK_RESULT";
    public static final String OPERATION_TAG = "tag";
    public static final String OPERATION_CHECK_TAG = "check_tag";

    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_REGISTRATION_SENT = "registration_sent";
    private static final String KEY_TAGS = "tags";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers the device; the first time, the new registration id is broadcast to the app. */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = prefs(app);
        String regId = getRegistrationID(app);
        if (!prefs.getBoolean(KEY_REGISTRATION_SENT, false)) {
            prefs.edit().putBoolean(KEY_REGISTRATION_SENT, true).apply();
            Intent intent = new Intent(ACTION_REGISTRATION_ID);
            intent.setPackage(app.getPackageName());
            intent.addCategory(app.getPackageName());
            intent.putExtra(EXTRA_REGISTRATION_ID, regId);
            app.sendBroadcast(intent);
        }
        if (debugMode) {
            Log.d(TAG, "init, registration id " + regId);
        }
    }

    private static String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String regId = prefs.getString(KEY_REGISTRATION_ID, null);
        if (regId == null) {
            // The registration id is made on the device from a random UUID, 18 hex characters, and
            // kept in preferences. The JPush SDK gets it from its server and offers
            // getRegistrationID as a public method; here it is private.
            regId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            prefs.edit().putString(KEY_REGISTRATION_ID, regId).apply();
        }
        return regId;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Set<String> stored = new LinkedHashSet<>(tags);
        // Tags are only saved on the device and echoed back in a broadcast that carries no error
        // code; the JPush SDK sends them to its server and can report a failure.
        prefs(context).edit().putStringSet(KEY_TAGS, stored).apply();
        sendTagResult(context, sequence, stored);
    }

    public static void cleanTags(Context context, int sequence) {
        prefs(context).edit().remove(KEY_TAGS).apply();
        sendTagResult(context, sequence, new LinkedHashSet<String>());
    }

    public static void getAllTags(Context context, int sequence) {
        sendTagResult(context, sequence, storedTags(context));
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        Intent intent = resultIntent(context, OPERATION_CHECK_TAG, sequence);
        intent.putExtra(EXTRA_CHECK_TAG, tag);
        intent.putExtra(EXTRA_CHECK_RESULT, storedTags(context).contains(tag));
        context.getApplicationContext().sendBroadcast(intent);
    }

    private static void sendTagResult(Context context, int sequence, Set<String> tags) {
        Intent intent = resultIntent(context, OPERATION_TAG, sequence);
        intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(tags));
        context.getApplicationContext().sendBroadcast(intent);
    }

    private static Intent resultIntent(Context context, String operation, int sequence) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_OPERATION, operation);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        return intent;
    }

    private static Set<String> storedTags(Context context) {
        return new LinkedHashSet<>(prefs(context).getStringSet(KEY_TAGS, new LinkedHashSet<String>()));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

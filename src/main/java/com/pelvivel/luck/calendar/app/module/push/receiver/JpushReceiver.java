/*
 * Handles JPush broadcasts by action. It reports the registration ID until one report succeeds,
 * builds its own notification for custom messages, routes notification taps to an activity, and on
 * a connection change marks JPush ready and calls MainApp.checkTag. A custom message is parsed
 * from its EXTRA JSON into MyPushBean; if the message has an image URL, Glide loads the image
 * first and passes the bitmap to show0Push (API 26+, which uses a channel) or to showPush (older
 * versions). Both builders share a rising notification ID stored under anInt. Each builder
 * attaches a one-shot broadcast carrying the bundle with the NOTIFICATION_OPENED action, so a tap
 * leads into sendMessageByJpush, which uses the process state to choose between a cold start and
 * opening a page directly.
 */
package com.pelvivel.luck.calendar.app.module.push.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.agile.frame.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.WebActivity;
import com.pelvivel.luck.calendar.app.module.push.PageUtils;
import com.pelvivel.luck.calendar.app.module.push.api.ReportPushCityTag;
import com.pelvivel.luck.calendar.app.module.push.bean.MyPushBean;
import com.pelvivel.luck.calendar.app.module.welcome.WelcomeActivity;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.pelvivel.niuburied.BuridedPush;
import com.pelvivel.niuburied.entry.PushEntry;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JpushReceiver";

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Any exception below, including one from a null bundle or malformed extras, is logged
        // here and does not leave onReceive.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs on every broadcast and reads the bundle, so a broadcast without
            // extras goes straight to the catch block.
            LogUtils.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                // The default "2" means no report has succeeded yet. reportPushID writes "1" on
                // success, so the ID is sent on each registration broadcast until one report
                // succeeds.
                String flag = SPUtils.getString("ACTION_REGISTRATION_ID", "2");
                if ("2".equals(flag)) {
                    ReportPushCityTag.reportPushID(regId);
                }
                LogUtils.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.EXTRA"));
                // A custom message is shown as a notification that this class builds itself.
                showNofication(bundle);
            }  else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                final int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                NotificationManager notificationManager = (NotificationManager) MainApp.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // Also reached when the user taps a notification built by show0Push or showPush,
                // because both attach this action.
                sendMessageByJpush(context,bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
                // The ready flag is set before MainApp.checkTag runs. It is set on every
                // connection change, whether connected is true or false.
                MainApp.isJPushFinish = true;
                MainApp.checkTag();
            } else {
                LogUtils.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "[MyReceiver] onReceive error: " + e.getMessage());
        }

    }
/**
 * Parses EXTRA, records a click, and then picks a destination. If the app is neither in the
 * foreground nor running in the background, WelcomeActivity gets the whole bundle. Otherwise a
 * non-empty page_id opens the mapped page, and failing that, a non-empty url inside page_param
 * opens WebActivity. A missing or malformed EXTRA makes this method throw before the click is
 * recorded, and onReceive catches the exception.
 */
private static void sendMessageByJpush(Context context,Bundle bundle) {
        if(bundle==null){
            return;
        }
    Gson gson = new Gson();
    LogUtils.e("///"+bundle.getString("cn.jpush.android.EXTRA")+"");
    MyPushBean bean = gson.fromJson(bundle.getString("cn.jpush.android.EXTRA"), MyPushBean.class);
    String push_type = bean.getPush_type();
    String push_id = bean.getPush_id();
    String page_id = bean.getPage_id();
    String page_param = bean.getPage_param();
    // The click is recorded before any navigation, so it counts even when no page opens.
    BuridedPush.pushClick(new PushEntry(push_id, push_type));
    // page_param is a JSON string nested inside EXTRA and is parsed a second time here. A null
    // page_param gives a null pageParamBean, which the url branch checks for.
    MyPushBean.PageParamBean pageParamBean = gson.fromJson(page_param, MyPushBean.PageParamBean.class);
    // Cold start: this app is not the top task and no task of its own is running, so the bundle
    // goes to WelcomeActivity through the application context.
    if (!isForeground(context) && !isRunBackground(context)) {
        WelcomeActivity.start2(context.getApplicationContext(), bundle);
    } else {
        if (!TextUtils.isEmpty(page_id)) {
           startPage(MainApp.getMainActivityContext(),page_id,bundle);
        } else {
            if (pageParamBean != null && !TextUtils.isEmpty(pageParamBean.getUrl())) {
                startWebView(pageParamBean.getUrl(), "");
            }
        }
    }
}
    /**
     * PageUtils maps page_id to an activity class. The pushed extras are copied over, and a random
     * value from 0 to 9999 is added under "Random".
     */
    private static void startPage(Context ctx, String page_id,Bundle bundle){
                Intent intent = new Intent(ctx, PageUtils.getPage(page_id));
                intent.putExtras(bundle);
                int i = new Random().nextInt(10000);
                intent.putExtra("Random", i);
        ctx.startActivity(intent);
    }
    /**
     * Opens WebActivity with url and title extras from the main activity context; the only shown
     * caller passes an empty title.
     */
    private static void startWebView(String url,String title){
        Intent intent = new Intent(MainApp.getMainActivityContext(), WebActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title", title);
        MainApp.getMainActivityContext().startActivity(intent);
    }
    /**
     * Returns true only when this app's process appears with an importance other than
     * IMPORTANCE_VISIBLE and some running task has a top activity from this package. A process at
     * IMPORTANCE_VISIBLE returns false at once. IMPORTANCE_FOREGROUND is a different value from
     * IMPORTANCE_VISIBLE, so a foreground process also goes on to the task check.
     */
    public static boolean isRunBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if( appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    // The very large maximum asks for every task the system will report; since
                    // Lollipop the platform returns only the caller's own tasks.
                    List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10000000);
                    if (CollectionUtils.isEmpty(taskInfoList)) {
                        // An empty task list moves on to the next process entry instead of
                        // deciding the result.
                        continue;
                    }
                    for (int i = 0; i < taskInfoList.size(); i++) {
                        if (taskInfoList.get(i).topActivity.getPackageName().equals(MainApp.getContext().getPackageName())) {
                            return true;
                        }
                    }
                }else {
                    return false;
                }

            }
        }
        return false;
    }
    /**
     * Above Lollipop, any process listed at IMPORTANCE_FOREGROUND means the app is not in the
     * background, so the method returns false. At Lollipop or below, the package of the top task
     * decides. An empty list or a null top activity falls through to true.
     */
    public static boolean isAppInBackgroundInternal(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            if (!CollectionUtils.isEmpty(appProcesses)) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return false;
                    }
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            if (!CollectionUtils.isEmpty(taskList)) {
                ComponentName componentName = taskList.get(0).topActivity;
                if(componentName != null){
                    return !isKaolaProcess(componentName.getPackageName());
                }
            }
        }
        return true;
    }

    /**
     * True when the given package name equals the package reported by MainApp's context.
     */
    private static boolean isKaolaProcess(String currentProcess){
        return currentProcess.equals(MainApp.getContext().getPackageName());
    }
    /**
     * 判断應用是否在前台
     */
    private static boolean isForeground(Context con) {
        if(con != null) {
            ActivityManager am = (ActivityManager) con.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
            ActivityManager.RunningTaskInfo topActivity = list.get(0);
            String currentPackageName = topActivity.topActivity.getPackageName();
            return !TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(con.getPackageName());
        }
        return false;
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LogUtils.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }
    //展示通知栏
    private void showNofication(Bundle bundle){
        Gson gson = new Gson();
        MyPushBean pushBean =
                gson.fromJson(bundle.getString("cn.jpush.android.EXTRA"), MyPushBean.class);
        String pushUrl = pushBean == null ? null : pushBean.getImage_url();
        if (!TextUtils.isEmpty(pushUrl)) {
            loadImage(pushUrl, bundle);
        }else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                show0Push(bundle, null);
            } else {
                showPush(bundle, null);
            }

        }
        if (pushBean != null) {
            BuridedPush.pushShow(new PushEntry(pushBean.getPush_id(), pushBean.getPush_type()));
        }
    }
    public void show0Push(Bundle bundle, Bitmap bitmap){
        // When anInt is absent the counter starts at 1, and every call increments it and stores
        // it, so the first notification gets ID 2 and the next gets 3. The same number serves as
        // the PendingIntent request code, so each notification gets its own intent instead of
        // replacing an earlier one.
        int notificationId = SPUtils.getInt("anInt", -1);
        if (notificationId == -1) {
            notificationId = 1;
            SPUtils.putInt("anInt", notificationId);
        }
        notificationId = notificationId + 1;
        SPUtils.putInt("anInt", notificationId);

        // Creating a channel that already exists is allowed by the platform, so this runs on every
        // post. The ID "jrl" must match the one passed to the builder below.
        NotificationChannel mChannel = new NotificationChannel("jrl" , "系统消息", NotificationManager.IMPORTANCE_HIGH);
        NotificationManager notificationManager = (NotificationManager) MainApp.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(mChannel);
        String title = bundle.getString("cn.jpush.android.TITLE");
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        // The explicit component plus the NOTIFICATION_OPENED action sends a tap back into
        // onReceive with the original bundle, so sendMessageByJpush can parse EXTRA again.
        Intent intent = new Intent(MainApp.getContext(), JpushReceiver.class);
        intent.setAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainApp.getContext(), notificationId, intent,PendingIntent.FLAG_ONE_SHOT);
        RemoteViews views = new RemoteViews(MainApp.getContext().getPackageName(), R.layout.layout_notification);
        views.setTextViewText(R.id.title,bundle.getString("cn.jpush.android.TITLE"));
        // The message view ID comes from the com.agile.frame R class; the title, icon and img IDs
        // come from this app's R.
        views.setTextViewText(com.agile.frame.R.id.message,bundle.getString("cn.jpush.android.MESSAGE"));
        views.setImageViewResource(R.id.icon, R.mipmap.ic_launcher);
        // With no bitmap the image view is hidden, so only text is shown.
        if(bitmap!=null){
            views.setImageViewBitmap(R.id.img, bitmap);
            views.setViewVisibility(R.id.img, View.VISIBLE);
        }else {
            views.setViewVisibility(R.id.img, View.GONE);
        }
        // setContent supplies the RemoteViews as the collapsed layout, and the title and text set
        // on the builder stay in the notification as well.
        final Notification notification = new NotificationCompat.Builder(MainApp.getContext(),"jrl")
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(MainApp.getContext().getResources(), R.mipmap.ic_launcher))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setContent(views)
                .build();
        NotificationManager notificationManagerCompat = (NotificationManager) MainApp.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManagerCompat.notify(notificationId, notification);

    }
    public void showPush(Bundle bundle, Bitmap bitmap) {
        // Uses the same anInt counter as show0Push, so IDs keep rising across both paths.
        int notificationId = SPUtils.getInt("anInt", -1);
        if (notificationId == -1) {
            notificationId = 1;
            SPUtils.putInt("anInt", notificationId);
        }
        notificationId = notificationId + 1;
        SPUtils.putInt("anInt", notificationId);
        NotificationManager notificationManager = (NotificationManager) MainApp.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        String title = bundle.getString("cn.jpush.android.TITLE");
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        // Built without a channel ID; every shown caller reaches this method only below API 26.
        Notification notification = new NotificationCompat.Builder(MainApp.getContext())
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(MainApp.getContext().getResources(), R.mipmap.ic_launcher))
                .build();
        RemoteViews views = new RemoteViews(MainApp.getContext().getPackageName(), R.layout.layout_notification);
        views.setTextViewText(R.id.title,bundle.getString("cn.jpush.android.TITLE"));
        views.setTextViewText(com.agile.frame.R.id.message,bundle.getString("cn.jpush.android.MESSAGE"));
        views.setImageViewResource(R.id.icon, R.mipmap.ic_launcher);
        if(bitmap!=null){
            views.setImageViewBitmap(R.id.img, bitmap);
            views.setViewVisibility(R.id.img, View.VISIBLE);
        }else {
            views.setViewVisibility(R.id.img, View.GONE);
        }

        // On Jelly Bean and later the layout becomes the expanded view. contentView is then
        // assigned on every version below, so the same layout is also the collapsed view.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            notification.bigContentView = views;
        }else {
            notification.contentView = views;
        }



        notification.contentView = views;
        // Implicit intent that sets only the action; unlike show0Push, it names no component.
        Intent intent=new Intent();
        intent.setAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainApp.getContext(), notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
            notification.contentIntent = pendingIntent;
        notificationManager.notify(notificationId, notification);
    }
    /**
     * Both outcomes post a notification: success with the decoded bitmap, failure without one, so
     * a bad URL still shows text. Glide delivers these callbacks on the main thread.
     */
    public void loadImage(String imagePath,  final Bundle bundle) {
        Glide.with(MainApp.getContext())
                .asBitmap()
                .load(imagePath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            show0Push(bundle, resource);
                        } else {
                            showPush(bundle, resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            show0Push(bundle, null);
                        } else {
                            showPush(bundle, null);
                        }
                    }
                });
    }
}

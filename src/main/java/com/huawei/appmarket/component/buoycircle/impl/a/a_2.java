/*
 * Turns game-buoy events into analytics reports and hands them to a handler of type b_2 set
 * through a(b_2). The class is a lazily created singleton, and the handler must be set before any
 * report is made. Until then, every report method logs the problem and sends nothing. Most reports
 * build a "|"-separated line through a_3, starting with "01", the player id looked up from the
 * handler, and three app fields. The update-result report instead builds a JSON object from a key
 * map. Every report is sent through onBIReport with an empty first argument.
 */
package com.huawei.appmarket.component.buoycircle.impl.a;

import android.content.Context;

import com.huawei.appmarket.component.buoycircle.a.b_2;
import com.huawei.appmarket.component.buoycircle.impl.h.e;
import com.huawei.appmarket.component.buoycircle.impl.h.f;
import com.huawei.appmarket.component.buoycircle.impl.h.h;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    /**
     * The single instance, created on the first call to a().
     */
    private static a_2 b;
    /**
     * Handler used both for player-id lookups and for sending reports; while it is null, report
     * methods return early.
     */
    private b_2 a;

    // Builds a "|"-separated report line
    private static class a_3 {
        /**
         * Only h and a(int) put a "|" before the value, so a line started with a(String) has no
         * leading separator, e.g. a("01").h("x").a(2) gives "01|x|2".
         */
        private StringBuffer a = new StringBuffer();

        a_3 b(String str) {
            return h(str);
        }

        a_3 c(String str) {
            return h(str);
        }

        a_3 a(String str) {
            a.append(str);
            return this;
        }

        a_3 d(String str) {
            return h(str);
        }

        a_3 e(String str) {
            return h(str);
        }

        a_3 f(String str) {
            return h(str);
        }

        /**
         * Encodes true as "01" and false as "02".
         */
        a_3 a(boolean z) {
            return z ? h("01") : h("02");
        }

        a_3 a(int i) {
            a.append("|").append(i);
            return this;
        }

        a_3 g(String str) {
            return h(str);
        }

        a_3 h(String str) {
            // A null becomes an empty field instead of being dropped, so later fields keep their
            // positions, e.g. "01||name".
            if (str == null) {
                str = "";
            }
            a.append("|").append(str);
            return this;
        }

        String a() {
            return a.toString();
        }
    }

    /**
     * The static synchronized method and the inner block lock the same class object, so the
     * nesting is reentrant; at most one instance is ever made.
     */
    public static synchronized a_2 a() {
        a_2 helper;
        synchronized (a_2.class) {
            if (b == null) {
                b = new a_2();
            }
            helper = b;
        }
        return helper;
    }

    private a_2() {
    }

    public void a(b_2 handler) {
        this.a = handler;
    }

    /**
     * Returns null when no handler is set; h then writes it as an empty field.
     */
    private String a(String str) {
        b_2 handler = this.a;
        if (handler != null) {
            return handler.getPlayerId(str);
        }
        return null;
    }

    private a_3 a(String str, String str2, String str3) {
        // Produces "01|<player id for str2>|str|str2|str3"; callers pass appInfo.d(), b() and a()
        // as str, str2 and str3.
        return new a_3().a("01").b(a(str2)).d(str).c(str2).e(str3);
    }

    public void a(Context context, com.huawei.appmarket.component.buoycircle.a.a_2 appInfo) {
        if (!e(context, appInfo)) {
            boolean isConnected = e.b(context);
            // Adds the connection state as a sixth field, "01" when connected and "02" otherwise.
            a("", a(appInfo.d(), appInfo.b(), appInfo.a()).a(isConnected).a());
        }
    }

    public void b(Context context, com.huawei.appmarket.component.buoycircle.a.a_2 appInfo) {
        if (!e(context, appInfo)) {
            a("", a(appInfo.d(), appInfo.b(), appInfo.a()).f(h.a()).g(h.b()).a());
        }
    }

    public void a(Context context, com.huawei.appmarket.component.buoycircle.a.a_2 appInfo, int i) {
        if (!e(context, appInfo)) {
            boolean isConnected = e.b(context);
            // Example: with i = 3 and a connection this ends "...|<h.a()>|<h.b()>|3|01".
            a("", a(appInfo.d(), appInfo.b(), appInfo.a()).f(h.a()).g(h.b()).a(i).a(isConnected).a());
        }
    }

    public void c(Context context, com.huawei.appmarket.component.buoycircle.a.a_2 appInfo) {
        if (!e(context, appInfo)) {
            // c and d both send only the five common fields, so their lines look the same.
            a("", a(appInfo.d(), appInfo.b(), appInfo.a()).a());
        }
    }

    public void d(Context context, com.huawei.appmarket.component.buoycircle.a.a_2 appInfo) {
        if (!e(context, appInfo)) {
            a("", a(appInfo.d(), appInfo.b(), appInfo.a()).a());
        }
    }

    public void a(Context context, String str, String str2, String str3, String str4, int i) {
        // Only context and handler are checked; the string arguments may be null and go into the
        // map as they are.
        if (context == null || this.a == null) {
            com.huawei.appmarket.component.buoycircle.impl.c.a_2.c("BuoyAnalyticHelper", "onReportUpdateHiAppResult failed, params invalid");
            return;
        }
        // The target package's version code is looked up through f and stored as text.
        int versionCode = new f(context).b(str);
        HashMap hashMap = new HashMap();
        hashMap.put("package", context.getPackageName());
        hashMap.put("target_package", str);
        hashMap.put("target_ver", String.valueOf(versionCode));
        hashMap.put("", str2);
        hashMap.put("app_id", h.a(context));
        hashMap.put("trigger_api", str3);
        hashMap.put("update_type", String.valueOf(i));
        hashMap.put("net_type", String.valueOf(e.a(context)));
        hashMap.put("result", str4);
        a("", a(hashMap));
    }

    /**
     * Returns null for a null map. A JSONException stops the loop, but the entries added before it
     * are still returned.
     */
    private String a(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                jSONObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException unused) {
            com.huawei.appmarket.component.buoycircle.impl.c.a_2.d("BuoyAnalyticHelper", "AnalyticsHelper create json exception");
        }
        return jSONObject.toString();
    }

    /**
     * Returns true to mean "skip the report". It checks the handler, then appInfo, then context,
     * and logs the first one that is null.
     */
    private boolean e(Context context, com.huawei.appmarket.component.buoycircle.a.a_2 appInfo) {
        if (this.a == null) {
            com.huawei.appmarket.component.buoycircle.impl.c.a_2.c("BuoyAnalyticHelper", "buoyBIHandler = null");
            return true;
        } else if (appInfo == null) {
            com.huawei.appmarket.component.buoycircle.impl.c.a_2.c("BuoyAnalyticHelper", "appInfo = null");
            return true;
        } else if (context != null) {
            return false;
        } else {
            com.huawei.appmarket.component.buoycircle.impl.c.a_2.c("BuoyAnalyticHelper", "context = null");
            return true;
        }
    }

    /**
     * Relies on callers having checked the handler already; it does no null check itself.
     */
    private void a(String str, String str2) {
        this.a.onBIReport(str, str2);
    }
}

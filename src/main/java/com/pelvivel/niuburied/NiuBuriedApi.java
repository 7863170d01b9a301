/*
 * An eagerly created singleton whose initApi sets up NiuDataAPI for the given channel. It picks
 * either a test collector with debug mode and logging on, or a production collector with both off.
 */
package com.pelvivel.niuburied;

import android.content.Context;

import com.xiaoniu.statistic.Configuration;
import com.xiaoniu.statistic.NiuDataAPI;

public class NiuBuriedApi {

    private static final NiuBuriedApi ourInstance = new NiuBuriedApi();

    public static NiuBuriedApi getInstance() {
        return ourInstance;
    }


    private NiuBuriedApi() {

    }

    public void initApi(Context context, String channel, boolean isRelease) {
        // Passing false for isRelease selects the test collector with debug output.
        if (!isRelease) {
            NiuDataAPI.init(context, new Configuration()
                    .serverUrl("http://stats-test.example/collect")
                    .debugOn().logOpen()
                    .channel(channel));
        } else {
            NiuDataAPI.init(context, new Configuration()
                    .serverUrl("http://stats.example/collect")
                    .debugOff().logClose()
                    .channel(channel));
        }

    }

}

/*
 * Holds the debug tool's server settings as one shared instance backed by the "debug_config"
 * preferences file. The static URLs start from the ApiUrls defaults. loadPreferences replaces them
 * with saved values, and the static getters return whichever is current. selectServer builds the
 * item session for one server type and records that type's preference key, which saveSettings then
 * writes to, so selectServer must run first. The keys that loadPreferences uses are loaded in the
 * constructor, so getInstance must have been called before it.
 */
package com.pelvivel.luck.calendar.app.module.debugtool;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.module.debugtool.items.DebugItem;
import com.pelvivel.luck.calendar.app.module.debugtool.items.ServerItemLoader;
import com.pelvivel.luck.calendar.app.module.debugtool.items.XmlItemLoader;
import com.pelvivel.luck.calendar.app.module.debugtool.support.ApiUrls;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.UserInfoManager;

public class DebugConfig {

	private static String defaultApiUrl = ApiUrls.getLuckUrl();
	private static String defaultLoginUrl = ApiUrls.getLoginUrl();
	private static String defaultH5Url = ApiUrls.getLuckUrlFallback();

	private static String apiUrl = defaultApiUrl;
	private static String loginUrl = defaultLoginUrl;
	private static String h5Url = defaultH5Url;
	/**
	 * Filled from string resources on the first getInstance and again after each release;
	 * loadPreferences looks the URLs up under these keys.
	 */
	public static String apiKey, loginKey, h5Key;

	private static DebugConfig instance;

	XmlItemLoader session = null;

	private String customUrl;
	private String currentKey;

	private Context context;
	private SharedPreferences preferences;

	private DebugConfig(){
		context = MainApp.getContext();
		preferences = context.getSharedPreferences("debug_config", Context.MODE_PRIVATE);
		loadKeys();
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public static synchronized DebugConfig getInstance(){
		if (instance == null) {
			instance = new DebugConfig();
		}
		return instance;
	}

	/**
	 * Dropping instance makes the next getInstance build a new object with fresh keys and
	 * preferences, while the static URLs keep their values.
	 */
	public void release(){
		context = null;
		instance = null;

		if (session != null) {
			session.close();
		}
	}

	public XmlItemLoader getSession(){
		return session;
	}

	public void setCustomUrl(String url){
		customUrl = url;
	}

	private void loadKeys(){
		apiKey = context.getResources().getString(R.string.KEY_SERVER_API);
		loginKey = context.getResources().getString(R.string.KEY_SERVER_LOGIN);
		h5Key = context.getResources().getString(R.string.KEY_SERVER_H5);
	}

	/**
	 * The previous session is cleared before it is replaced. Type 1, the environment, lists the API
	 * server's rows, which are in environment order. Any other type than 1 to 4 leaves session null.
	 */
	public void selectServer(int serverType){
		if (session != null) {
			session.clearItems();
			session = null;
		}

		switch(serverType){
			case 1:
			case 2:
				this.session = ServerItemLoader.create("api_server", customUrl);
				currentKey = context.getResources().getString(R.string.KEY_SERVER_API);
				break;
			case 3:
				this.session = ServerItemLoader.create("login_serve", customUrl);
				currentKey = context.getResources().getString(R.string.KEY_SERVER_LOGIN);
				break;
			case 4:
				this.session = ServerItemLoader.create("h5_server", customUrl);
				currentKey = context.getResources().getString(R.string.KEY_SERVER_H5);
				break;
		}
	}

	/**
	 * A key with no saved value falls back to its ApiUrls default, so on an empty preferences file
	 * this restores all three defaults.
	 */
	public void loadPreferences(){
		apiUrl = preferences.getString(apiKey, defaultApiUrl);
		loginUrl = preferences.getString(loginKey, defaultLoginUrl);
		h5Url = preferences.getString(h5Key, defaultH5Url);

	}

	/**
	 * Keeps the URL in args (under COMMENT) for the server that selectServer chose, where
	 * loadPreferences reads it at the next start.
	 */
	public void saveSettings(Bundle args){
		preferences.edit().putString(currentKey, args.getString(DebugItem.Key.COMMENT.name())).apply();
	}

	/**
	 * Returns the value from the last loadPreferences, or the default if it has not run.
	 */
	public static String getApiUrl(){
		return apiUrl;
	}

	public static String getLoginUrl(){
		return loginUrl;
	}

	public static String getH5Url(){
		return h5Url;
	}

	/**
	 * Any exception from clearing user info is printed and swallowed, so callers carry on.
	 */
	public void clearUserInfo2() {
		try {
			UserInfoManager.getInstance().clearUserInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

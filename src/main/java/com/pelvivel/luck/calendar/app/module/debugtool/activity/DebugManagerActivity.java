/*
 * Debug menu built from the debug_preference resource. Clicking the API server entry shows a hint
 * toast and opens the server list for type 2, with configPath as the file the list copies its
 * asset to.
 */
package com.pelvivel.luck.calendar.app.module.debugtool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.debugtool.support.CacheDirs;

public class DebugManagerActivity extends PreferenceActivity{

	private Preference apiPreference;

	/**
	 * Set when the activity is created, under the cache directory that CacheDirs gives for "mtdc".
	 */
	public String configPath = CacheDirs.getCacheDir2("mtdc") + "/debug_config.xml";

	public static void start(Context context) {
		Intent intent = new Intent(context, DebugManagerActivity.class);
		context.startActivity(intent);
	}

	@Override  
	protected void onCreate(Bundle savedInstanceState) {  
	    super.onCreate(savedInstanceState);

		initPreferences();
	}

	private void initPreferences(){
		addPreferencesFromResource(R.xml.debug_preference);
		getListView().setCacheColorHint(getResources().getColor(R.color.color_666666));
		getListView().setBackgroundColor(getResources().getColor(R.color.white));


		apiPreference = findPreference(getResources().getString(R.string.KEY_SERVER_API));
		// If the resource has no entry with the API key, no click action is attached.
		if (apiPreference != null) {
			apiPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				@Override
				public boolean onPreferenceClick(Preference arg0) {
				    ToastUtils.setToastStrShort(getResources().getString(R.string.hint_to_set_api));
					openServerConfig(2);
					return true;
				}
			});
		}

	}

	private void openServerConfig(int type) {
		DebugConfigListActivity.start(DebugManagerActivity.this, configPath, type);
	}
}

/*
 * Screen that lists the server choices for one setting type and saves the chosen URL. onCreate
 * copies the bundled debug_config.xml asset to the given path and hands that path to DebugConfig.
 * It then builds the rows from the session that selectServer creates and restores the earlier
 * choice. selectedIndex is the choice shared by the row listener, the custom entry footer and
 * saveSettings: -2 for none yet, -1 for the custom input, 0 or more for a row. The URL is saved on
 * every pause and from the save menu, and onDestroy releases the shared DebugConfig.
 */
package com.pelvivel.luck.calendar.app.module.debugtool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.debugtool.DebugConfig;
import com.pelvivel.luck.calendar.app.module.debugtool.adapter.ConfigAdapter;
import com.pelvivel.luck.calendar.app.module.debugtool.items.DebugItem;
import com.pelvivel.luck.calendar.app.module.debugtool.support.AppEnvironment;
import com.pelvivel.luck.calendar.app.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class DebugConfigListActivity extends Activity {

	private DebugConfig config;
	private ListView listView;
	private ConfigAdapter adapter;
	private AdapterView.OnItemClickListener itemClickListener;
	
	private View customView;
	private View contentView;
	// 自定义server地址输入框
	private EditText customEditText;
	private LayoutInflater inflater;

	private boolean customSelected = false;
	private boolean settingsChanged = false;
	private int selectedIndex = -2;
	private int settingType;

	public static void start(Activity activity, String path, int type){
		Intent intent = new Intent(activity, DebugConfigListActivity.class);
		intent.putExtra("config_file_path", path);
		intent.putExtra("config_setting_type", type);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		settingType = getIntent().getIntExtra("config_setting_type", -1);
		// The type indexes the label array from 1, so type 2 takes the second label; a type below
		// 1, such as the -1 default when the extra is missing, gives a negative index.
		setTitle(getResources().getStringArray(R.array.debug_config_label)[settingType - 1]);
		config = DebugConfig.getInstance();

		String xmlFilePath = getIntent().getStringExtra("config_file_path");
		// The copy and setCustomUrl must come before initViews, whose selectServer passes this
		// path to ServerItemLoader.create as customUrl.
		copyAssetConfig(xmlFilePath);
		config.setCustomUrl(xmlFilePath);
		
		initViews();
		
		applyEnvironment();
	}

	/**
	 * Runs after initViews so that the adapter exists. It maps dev, test, pre-production and
	 * production to rows 0 to 3 and overrides the row that restoreSelection picked; any other
	 * environment leaves that row.
	 */
	private void applyEnvironment() {
		AppEnvironment.Environment2 env = AppEnvironment.getEnvironment();
		if (env == AppEnvironment.Environment2.Dev) {
			//选中开发环境
			adapter.setSelectedPosition(0);
		} else if (env == AppEnvironment.Environment2.Test) {
			//选中测试环境
			adapter.setSelectedPosition(1);
		} else if (env == AppEnvironment.Environment2.Uat) {
			//选中预生产环境
			adapter.setSelectedPosition(2);
		} else if (env == AppEnvironment.Environment2.Product) {
			//选中生产环境
			adapter.setSelectedPosition(3);
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		
		// settingsChanged is set by a row click or by saveSettings finding a non-empty URL.
		if (settingsChanged) {
			DebugConfig.getInstance().clearUserInfo2();
		}
		
		// Also closes the session, so a later screen starts from a new DebugConfig.
		config.release();
	}

	protected void onPause() {
		super.onPause();
		
		// Saving on pause keeps the choice even when the user leaves without pressing save.
		saveSettings();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, 0, 0, R.string.config_save);
		menu.add(0, 1, 1, R.string.config_cancel);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Id 0 is save; id 1, cancel, is consumed without any action.
		if (item.getItemId() == 0) {
			saveSettings();
		}
		return true;
	}

	private void initViews(){
		customSelected = false;
		
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		contentView = inflater.inflate(R.layout.debug_tool_view, null);
		setContentView(contentView);
		
		customView = inflater.inflate(R.layout.debug_custom_view, null);
		
		listView = (ListView)contentView.findViewById(R.id.debug_info_listview);
		// The custom entry footer is always added, but for type 1 it is hidden and no listener is
		// set, so that list is read-only.
		listView.addFooterView(customView);
		
		if (settingType > 1) {
			setupCustomView();
		} else {
			customView.setVisibility(View.GONE);
		}
		
		itemClickListener = new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				settingsChanged = true;
                
                selectedIndex = position;
				applyServerSelection(selectedIndex);
				
				// Moving the check to this row and unchecking the footer radio keeps only one
				// choice marked.
				adapter.setSelectedPosition(selectedIndex);
				// The index is stored under the type as a string, such as "2", where
				// restoreSelection reads it back.
				SPUtils.putInt(settingType + "", selectedIndex);
				
				((RadioButton)customView.findViewById(R.id.debug_custom_radiobtn))
						.setChecked(false);
				customView.invalidate();
				adapter.notifyDataSetChanged();
			}
		};

		// selectServer must run before getSession, which stays null unless a type from 1 to 4
		// builds it.
		config.selectServer(settingType);
		if (settingType > 1) {
			listView.setOnItemClickListener(itemClickListener);
		}
		adapter = new ConfigAdapter(DebugConfigListActivity.this, config.getSession().getItems(), settingType);
		listView.setAdapter(adapter);
		
		// Runs last because it needs both the adapter and, for the custom case, the input field.
		restoreSelection();
	}
	
	private void setupCustomView(){
		customEditText = (EditText)customView.findViewById(R.id.debug_custome_info);
		TextView title = (TextView)customView.findViewById(R.id.debug_custome_title);
		title.setText(R.string.debug_custom_server_title);
		
		customView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A footer click selects the custom input: -1 matches no row, so the adapter
				// unchecks every row, and -1 is stored so that the next visit reopens on the
				// custom entry.
				selectedIndex = -1;
				
				((RadioButton)customView.findViewById(R.id.debug_custom_radiobtn)).setChecked(true);
				if ((adapter != null) && (adapter.getCount() > 0)) {
					adapter.setSelectedPosition(selectedIndex);
					adapter.notifyDataSetChanged();
				}

				SPUtils.putInt(settingType + "", selectedIndex);
				((RadioButton)customView.findViewById(R.id.debug_custom_radiobtn)).setChecked(true);
				customView.invalidate();
			}
		});
		
		View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Focusing the input also selects it, but unlike a footer click it stores nothing.
				if (hasFocus) {
					selectedIndex = -1;
					((RadioButton)customView.findViewById(R.id.debug_custom_radiobtn)).setChecked(true);
					customView.invalidate();
				}
			}
		};
		customEditText.setOnFocusChangeListener(focusChangeListener);
	}
	
	private void copyAssetConfig(String destFile){
		File file = new File(destFile);
		if (file.exists()) {
			file.delete();
		}

		// The parent directory is everything before the last "/", so the path must contain one;
		// for "/a/b/debug_config.xml" it is "/a/b".
		String dir = destFile.substring(0, destFile.lastIndexOf("/"));
		File cacheDir = new File(dir);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		AssetManager assetManager = getAssets();
		InputStream is = null;
		InputStreamReader isr = null;
		FileOutputStream os = null;
		OutputStreamWriter osw = null;
		
		// Any read or write error is only printed, which can leave the file missing or partly
		// written.
		try {
			is = assetManager.open("debug_config.xml");
			if (is != null) {
				isr = new InputStreamReader(is);
				
				char[] buf = new char[1024];
				int length = 0;

				os = new FileOutputStream(destFile);
				osw = new OutputStreamWriter(os);
				while ((length = isr.read(buf)) != -1) {
					osw.write(buf, 0, length);
				}
				osw.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();			
		} finally {
			try {
				if (osw != null) {
					osw.flush();
				}
				if (is != null) {
					is.close();
				}
				if (isr != null) {
					isr.close();
				}
				if (os != null) {
					os.close();
				}
				if (osw != null) {
					osw.close();
				}
			} catch (IOException ei) {
				ei.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns false for types 1 and below. Otherwise it resolves the chosen URL, from the input
	 * for -1 or from the row content for 0 or more, and has DebugConfig keep a non-empty one.
	 */
	private boolean saveSettings(){
		String serverUrl = null;
		
		if (settingType <= 1) {
			return false;
		}
		
		// -2 means nothing was picked on this screen, so only a row or custom choice made here is
		// saved.
		if (!customSelected && (selectedIndex > -2)) {
			if (selectedIndex == -1) {
				serverUrl = customEditText.getText().toString();
			} else {
				serverUrl = config.getSession().getItems().get(selectedIndex).getContent();
			}
			
			if (!TextUtils.isEmpty(serverUrl)) {
				settingsChanged = true;
			}
		} else if (customSelected && ((RadioButton)contentView.findViewById(R.id.debug_custom_radiobtn)).isChecked()) {
			// 自定义url
			serverUrl = customEditText.getText().toString();
		}

        Bundle args = new Bundle();
		
		// An empty URL writes nothing, so the previously saved value stays.
		if (!TextUtils.isEmpty(serverUrl)) {
            args.putString(DebugItem.Key.COMMENT.name(), serverUrl);
            config.saveSettings(args);
        }
        
		return true;
	}
	
	private void applyServerSelection(int position){
		// Only the API type changes the environment; positions above 3 change nothing, but user
		// info is still cleared.
		if (settingType == 2) {
			//Api环境
			if (position == 0) {
				//选中开发环境
				AppEnvironment.setEnvironment(AppEnvironment.Environment2.Dev);
			} else if (position == 1) {
				//选中测试环境
				AppEnvironment.setEnvironment(AppEnvironment.Environment2.Test);
			} else if (position == 2) {
				//选中预生产环境
				AppEnvironment.setEnvironment(AppEnvironment.Environment2.Uat);
			} else if (position == 3) {
				//选中生产环境
				AppEnvironment.setEnvironment(AppEnvironment.Environment2.Product);
			}
			DebugConfig.getInstance().clearUserInfo2();
		}
	}
	
	private void restoreSelection(){
		String serverUrl = "";
		if (settingType == 2) {
			serverUrl = DebugConfig.getApiUrl();
		} else if (settingType == 3) {
			serverUrl = DebugConfig.getLoginUrl();
		} else if (settingType == 4) {
			serverUrl = DebugConfig.getH5Url();
		}

		// The stored index defaults to 0. A value of -1 or 3 checks the footer radio and fills the
		// input with the current URL, so for type 2 with 3 stored the input shows getApiUrl. Any
		// other value only marks that row.
		int selectedIndex = SPUtils.getInt(settingType + "", 0);
		if ((selectedIndex == -1) || (selectedIndex == 3)) {
			((RadioButton)customView.findViewById(R.id.debug_custom_radiobtn)).setChecked(true);
			customEditText.setText(serverUrl);
		} else {
			adapter.setSelectedPosition(selectedIndex);
		}
	}
}

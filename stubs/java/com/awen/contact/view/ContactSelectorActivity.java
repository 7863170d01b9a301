// Stand-in for the awen contact selector library (not served by any registry): only the members this app calls, written from its callers.
package com.awen.contact.view;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.awen.contact.model.ContactsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's contacts (name and phone, from the contacts provider; needs READ_CONTACTS).
 * A tap picks that contact: the result's "outputList" extra holds it as an ArrayList of
 * {@link ContactsInfo}. The app asks with CHOOSE_MODE 2 (one contact), the only mode written here.
 */
public class ContactSelectorActivity extends Activity {

    private static final String OUTPUT_LIST = "outputList";

    private final List<ContactsInfo> mContacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择联系人");
        loadContacts();
        List<String> rows = new ArrayList<>();
        for (ContactsInfo info : mContacts) {
            rows.add(info.getName() + "  " + info.getPhone());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<ContactsInfo> picked = new ArrayList<>();
                picked.add(mContacts.get(position));
                Intent data = new Intent();
                data.putExtra(OUTPUT_LIST, picked);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        setContentView(listView);
    }

    private void loadContacts() {
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                mContacts.add(new ContactsInfo(name == null ? "" : name, phone == null ? "" : phone.replace(" ", "")));
            }
        } catch (SecurityException e) {
            // Without READ_CONTACTS the list stays empty.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}

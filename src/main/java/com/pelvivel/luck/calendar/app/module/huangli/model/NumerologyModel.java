/*
 * Loads the numerology groups by reading the whole bundled JSON asset into memory as UTF-8 and
 * mapping it onto GroupEntity with Gson. On a read failure the caller still receives an object, an
 * empty GroupEntity.
 */
package com.pelvivel.luck.calendar.app.module.huangli.model;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvivel.luck.calendar.app.module.huangli.bean.GroupEntity;
import com.pelvivel.luck.calendar.app.module.huangli.contract.NumerologyContract;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Numerology list model: the grouped entries are read from the bundled asset numerology.json
 * (groups in display order: love, career, wealth).
 */
public class NumerologyModel implements NumerologyContract.Model {

    private static final String ASSET_NAME = "numerology.json";

    @Override
    public GroupEntity getData(Context mContext) {
        InputStream in = null;
        try {
            in = mContext.getAssets().open(ASSET_NAME);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // read returns -1 at the end of the stream; each pass copies only the len bytes
            // actually read.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decodes all bytes at once, so multi-byte UTF-8 characters split across buffer reads
            // stay intact.
            return new Gson().fromJson(out.toString("UTF-8"), GroupEntity.class);
        } catch (IOException e) {
            e.printStackTrace();
            // Returns an empty GroupEntity instead of null, so callers need not check for null.
            return new GroupEntity();
        } finally {
            // Runs on both the success and the failure path; a close error is ignored because the
            // result is already decided.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void onDestroy() {
    }
}

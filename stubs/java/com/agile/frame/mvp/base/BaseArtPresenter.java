// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.mvp.base;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IPresenter;

/** Presenter holding only a model; the model is released in onDestroy. */
public class BaseArtPresenter<M extends IModel> implements IPresenter {
    protected M mModel;

    public BaseArtPresenter() {
        onStart();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
    }
}

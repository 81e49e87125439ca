/*
 * Base for presenters: it keeps the view passed at construction and drops it in detachView after
 * running the onDetach hook, which subclasses override to release their SDK managers.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.yunlai.casher.ui.iview.IBaseView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends IBaseView> {

    public V mView;
    private Reference<V> mViewRef;

    public BasePresenter(V view) {
        this.mViewRef = new WeakReference<V>(view);
        this.mView = mViewRef.get();
    }

    public void onDetach() {
    }

    public void detachView() {
        onDetach();
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
            mView = null;
            System.gc();
        }
    }
}

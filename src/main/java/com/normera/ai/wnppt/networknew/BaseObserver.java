/*
 * Base RxJava observer whose subclasses supply onNext, while errors and completion go to a shared
 * view model: onError posts an ErrorBean built from a localized HTTP-error text, and onComplete
 * posts true to isComplete.
 */
package com.normera.ai.wnppt.networknew;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.viewModel.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private static final String TAG = BaseObserver.class.getSimpleName();

    /**
     * Both onError and onComplete dereference this field, so only instances built with the
     * view-model constructor can receive those callbacks.
     */
    BaseViewModel viewModel;

    public BaseObserver() {

    }

    public BaseObserver( BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.d(TAG, "-----onError-----" + e.getMessage());
        String error = BaseApplication.appContext.getResources().getString(R.string.error_http);
        // The code is the fixed string 999 for every throwable, and the message joins the
        // localized text and e.getMessage() with a colon, so a throwable with no message ends in
        // ":null".
        viewModel.errorLiveData.postValue(new ErrorBean("999", error + ":" + e.getMessage()));
    }

    @Override
    public void onComplete() {
        LogUtils.d(TAG, "-----onComplete-----");
        viewModel.isComplete.postValue(true);
    }


}

/*
 * Base ViewModel that gives subclasses two observable LiveData fields: one for error details and
 * one for a completion flag.
 */
package com.normera.ai.wnppt.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.normera.ai.wnppt.bean.ErrorBean;

public class BaseViewModel extends ViewModel {

    public MutableLiveData<ErrorBean> errorLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> isComplete = new MutableLiveData<>();


}

/*
 * Shares one loading Dialog through a static field. showLoading either updates the message of the
 * dialog already on screen or creates, shows and fills a new non-cancellable one. dismissLoading
 * hides it when its Activity is still alive and clears the field in every branch once it found the
 * dialog showing.
 */
package com.normera.ai.wnppt.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.TextView;

import com.normera.ai.wnppt.R;

public class DialogUtils {

    private static Dialog loadingDialog = null;
    //显示加载Dialog
    public static void showLoading(Context context, String massage) {
        // Only a dialog that is currently showing gets its message updated; otherwise a new dialog
        // is created.
        if(loadingDialog!=null  && loadingDialog.isShowing()){
            TextView textView = loadingDialog.findViewById(R.id.tv_message);
            if(textView!=null)textView.setText(massage);
            return;
        }
        loadingDialog = new Dialog(context, R.style.LoadingDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);  //点击加载框以外的区域
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.show();
        // tv_message exists only once setContentView has inflated dialog_loading, so the lookup
        // must come after it.
        TextView textView = loadingDialog.findViewById(R.id.tv_message);
        if(textView!=null)textView.setText(massage);
    }

    //加载完毕 取消显示加载Dialog
    public static void dismissLoading() {
        try {
            if(loadingDialog!=null && loadingDialog.isShowing()){
                // getBaseContext unwraps the wrapper the Dialog put around the context passed to
                // showLoading, exposing the Activity.
                Context context = ((ContextWrapper)loadingDialog.getContext()).getBaseContext();
                if(context instanceof Activity){
                    // If the Activity is finishing or destroyed, dismiss is skipped and only the
                    // field is reset.
                    if(((Activity)context).isFinishing() || ((Activity)context).isDestroyed()){
                        loadingDialog = null ;
                    }else{
                        loadingDialog.dismiss();
                        loadingDialog = null ;
                    }
                }else{
                    loadingDialog = null ;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until showLoading first runs, and again after a dismissLoading that found the dialog
     * showing.
     */
    public static Dialog getLoadingDialog() {
        return loadingDialog;
    }
}

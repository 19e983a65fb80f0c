/*
 * Shows a tips page: it loads the icon_dagang_tips drawable into imgContent with Glide and closes
 * when the back image is tapped. It takes no launch extras and uses no view model.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.databinding.ActivityDagangTipsBinding;

public class DaGangTipsActivity extends BaseActivity<ActivityDagangTipsBinding> {

    private static final String TAG = "DaGangTipsActivity";

    @Override
    protected ActivityDagangTipsBinding getViewBinding() {
        return ActivityDagangTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // Glide.with(this) ties the image request to this activity's lifecycle.
        Glide.with(this).load(R.drawable.icon_dagang_tips).into(viewBinding.imgContent);
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaGangTipsActivity.this.finish();
            }
        });
    }


    /**
     * Starts the tips page with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DaGangTipsActivity.class);
        context.startActivity(intent);
    }
}

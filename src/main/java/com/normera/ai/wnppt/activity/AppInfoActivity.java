/*
 * Lists the four categories of the personal-information collection list and opens
 * AppDetailsActivity for the one that is tapped. Each handler passes the category's number, "1" to
 * "4", as the "type" string extra, which selects the section shown there.
 */
package com.normera.ai.wnppt.activity;

import android.content.Intent;
import android.view.View;

import com.normera.ai.wnppt.databinding.ActivityAppInfoBinding;

public class AppInfoActivity extends BaseActivity<ActivityAppInfoBinding> {

    @Override
    protected ActivityAppInfoBinding getViewBinding() {
        return ActivityAppInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        viewBinding.title.setText("个人信息收集清单");
        // INVISIBLE keeps the button's space in the title bar while hiding it.
        viewBinding.tvRightBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initEvent() {
        viewBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra must be a String, because AppDetailsActivity reads it with getStringExtra. It
        // must also be one of "1" to "4"; any other value changes no section's visibility there.
        viewBinding.llBaseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppInfoActivity.this, AppDetailsActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        // Opens the second section, which AppDetailsActivity shows when the type is "2".
        viewBinding.llUseRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppInfoActivity.this, AppDetailsActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        viewBinding.llDeviceRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppInfoActivity.this, AppDetailsActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });
        // The type "4" opens the section whose items show counts such as OAID, MAC and IP.
        viewBinding.llDeviceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppInfoActivity.this, AppDetailsActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
            }
        });
    }
}

/*
 * Shows one section of the personal-information collection list, chosen by the "type" string extra
 * that AppInfoActivity sends as "1" to "4", and fills each item with a count read from PrefsUtils.
 * initData sets the title ("personal information collection list"), hides the right-hand button,
 * shows the section that matches the type and hides the other sections. initEvent wires expandable
 * items. Tapping a header toggles its own detail panel and collapses the panels grouped with it,
 * so after a tap at most one panel in a group is open.
 */
package com.normera.ai.wnppt.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.databinding.ActivityAppDetailsBinding;
import com.normera.ai.wnppt.utils.PrefsUtils;

/**
 * Keeps no saved state of its own. What is shown is rebuilt from the intent extra and PrefsUtils
 * each time initData runs.
 */
public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {

    /**
     * Holds the requested section. The "1" default is replaced in initData by whatever the intent
     * carries, and that is null when the extra is absent.
     */
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewBinding is inherited and must be non-null here. Its root becomes the content view
        // before initData writes to any of its children.
        setContentView(viewBinding.getRoot());
        ButterKnife.bind(this);

        // Called explicitly after the content view is set, because initData reads the intent and
        // updates views inside that hierarchy.
        initData();
    }

    @Override
    protected ActivityAppDetailsBinding getViewBinding() {
        return ActivityAppDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // The title reads "personal information collection list", the same text AppInfoActivity
        // uses.
        viewBinding.title.setText("个人信息收集清单");
        // INVISIBLE rather than GONE, so the button keeps its space in the title bar while staying
        // hidden.
        viewBinding.tvRightBtn.setVisibility(View.INVISIBLE);
        // getStringExtra returns null when the starting intent has no "type" extra. The checks
        // below are written as literal.equals(type), so a null or unknown type matches no branch
        // and does not throw. Every section then keeps the visibility set in the layout.
        type = getIntent().getStringExtra("type");
        // Each branch shows exactly one of the four sections. For example, type "3" makes
        // llDeviceRead visible and sets llBaseInfo, llUseRecord and llDeviceInfo to gone. The type
        // "2" branch also hides llWork.
        if ("1".equals(type)) {
            viewBinding.llBaseInfo.setVisibility(View.VISIBLE);
            viewBinding.llUseRecord.setVisibility(View.GONE);
            viewBinding.llDeviceRead.setVisibility(View.GONE);
            viewBinding.llDeviceInfo.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            viewBinding.llBaseInfo.setVisibility(View.GONE);
            viewBinding.llUseRecord.setVisibility(View.VISIBLE);
            viewBinding.llWork.setVisibility(View.GONE);
            viewBinding.llDeviceRead.setVisibility(View.GONE);
            viewBinding.llDeviceInfo.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            viewBinding.llBaseInfo.setVisibility(View.GONE);
            viewBinding.llUseRecord.setVisibility(View.GONE);
            viewBinding.llDeviceRead.setVisibility(View.VISIBLE);
            viewBinding.llDeviceInfo.setVisibility(View.GONE);
        } else if ("4".equals(type)) {
            viewBinding.llBaseInfo.setVisibility(View.GONE);
            viewBinding.llUseRecord.setVisibility(View.GONE);
            viewBinding.llDeviceRead.setVisibility(View.GONE);
            viewBinding.llDeviceInfo.setVisibility(View.VISIBLE);
        }

        // The counts are written for every item whatever the type, since hidden sections still
        // hold their views. A stored count of 5 displays as "收集情况：5次", meaning collection status:
        // 5 times.
        viewBinding.tvPhoneNum.setText("收集情况：" + PrefsUtils.getCollectionPhoneNum() + "次");
        viewBinding.tvThirdNum.setText("收集情况：" + PrefsUtils.getCollectionThirdNum() + "次");
        viewBinding.tvClipBoardNum.setText("收集情况：" + PrefsUtils.getCollectionClipboardNum() + "次");
        viewBinding.tvModelNum.setText("收集情况：" + PrefsUtils.getCollectionModelNum() + "次");
        viewBinding.tvBrandNum.setText("收集情况：" + PrefsUtils.getCollectionBrandNum() + "次");
        viewBinding.tvSystemNum.setText("收集情况：" + PrefsUtils.getCollectionSystemNum() + "次");
        viewBinding.tvOaidNum.setText("收集情况：" + PrefsUtils.getCollectionOaidNum() + "次");
        viewBinding.tvAndroididNum.setText("收集情况：" + PrefsUtils.getCollectionAndroidIdNum() + "次");
        viewBinding.tvMacNum.setText("收集情况：" + PrefsUtils.getCollectionMacNum() + "次");
        viewBinding.tvIpNum.setText("收集情况：" + PrefsUtils.getCollectionIpNum() + "次");
        viewBinding.tvInstallNum.setText("收集情况：" + PrefsUtils.getCollectionInstallNum() + "次");
    }

    @Override
    protected void initEvent() {
        viewBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the activity that started it.
                finish();
            }
        });
        // llPhone and llThird form a pair. Each one toggles its own panel and then forces the
        // other's panel closed, so the two can never both be open after a tap.
        viewBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only GONE counts as closed. A panel that is INVISIBLE is treated as open, and a
                // tap sets it to GONE.
                if (viewBinding.llPhoneInfo.getVisibility() == View.GONE) {
                    viewBinding.llPhoneInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llPhoneInfo.setVisibility(View.GONE);
                }

                // The sibling is closed after the toggle. This touches only the other panel, so
                // the toggled state set above still holds.
                viewBinding.llThirdInfo.setVisibility(View.GONE);
            }
        });
        viewBinding.llThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llThirdInfo.getVisibility() == View.GONE) {
                    viewBinding.llThirdInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llThirdInfo.setVisibility(View.GONE);
                }

                viewBinding.llPhoneInfo.setVisibility(View.GONE);
            }
        });
        // llWork and llOrder form a second pair that works like phone and third-party: opening one
        // closes the other.
        viewBinding.llWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llWorkInfo.getVisibility() == View.GONE) {
                    viewBinding.llWorkInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llWorkInfo.setVisibility(View.GONE);
                }

                viewBinding.llOrderInfo.setVisibility(View.GONE);
            }
        });
        viewBinding.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llOrderInfo.getVisibility() == View.GONE) {
                    viewBinding.llOrderInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llOrderInfo.setVisibility(View.GONE);
                }

                viewBinding.llWorkInfo.setVisibility(View.GONE);
            }
        });
        // The clipboard panel belongs to no group. Tapping it toggles only itself and leaves any
        // other open panel as it is.
        viewBinding.llClipBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llClipBoardInfo.getVisibility() == View.GONE) {
                    viewBinding.llClipBoardInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llClipBoardInfo.setVisibility(View.GONE);
                }
            }
        });
        // Model, brand, system, OAID, Android ID, MAC, IP and install form a group of eight, where
        // each header toggles its own panel and hides the other seven. Example: with llBrandInfo
        // open, tapping llModel shows llModelInfo and hides llBrandInfo. Tapping llModel again
        // hides llModelInfo as well.
        viewBinding.llModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llModelInfo.getVisibility() == View.GONE) {
                    viewBinding.llModelInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llModelInfo.setVisibility(View.GONE);
                }
                // Adding an item to this group means adding its hide call here and in each of the
                // other seven handlers.
                viewBinding.llBrandInfo.setVisibility(View.GONE);
                viewBinding.llSystemInfo.setVisibility(View.GONE);
                viewBinding.llOaidInfo.setVisibility(View.GONE);
                viewBinding.llAndroididInfo.setVisibility(View.GONE);
                viewBinding.llMacInfo.setVisibility(View.GONE);
                viewBinding.llIpInfo.setVisibility(View.GONE);
                viewBinding.llInstallInfo.setVisibility(View.GONE);
            }
        });
        // Follows the same group rule as the model handler, with brand as the panel being toggled.
        viewBinding.llBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llBrandInfo.getVisibility() == View.GONE) {
                    viewBinding.llBrandInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llBrandInfo.setVisibility(View.GONE);
                }
                viewBinding.llModelInfo.setVisibility(View.GONE);
                viewBinding.llSystemInfo.setVisibility(View.GONE);
                viewBinding.llOaidInfo.setVisibility(View.GONE);
                viewBinding.llAndroididInfo.setVisibility(View.GONE);
                viewBinding.llMacInfo.setVisibility(View.GONE);
                viewBinding.llIpInfo.setVisibility(View.GONE);
                viewBinding.llInstallInfo.setVisibility(View.GONE);
            }
        });
        // Group member for the system panel. It hides every panel in the group except
        // llSystemInfo.
        viewBinding.llSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llSystemInfo.getVisibility() == View.GONE) {
                    viewBinding.llSystemInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llSystemInfo.setVisibility(View.GONE);
                }
                viewBinding.llModelInfo.setVisibility(View.GONE);
                viewBinding.llBrandInfo.setVisibility(View.GONE);
                viewBinding.llOaidInfo.setVisibility(View.GONE);
                viewBinding.llAndroididInfo.setVisibility(View.GONE);
                viewBinding.llMacInfo.setVisibility(View.GONE);
                viewBinding.llIpInfo.setVisibility(View.GONE);
                viewBinding.llInstallInfo.setVisibility(View.GONE);
            }
        });
        // Group member for the OAID panel. Its hide list leaves out only llOaidInfo.
        viewBinding.llOaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llOaidInfo.getVisibility() == View.GONE) {
                    viewBinding.llOaidInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llOaidInfo.setVisibility(View.GONE);
                }
                viewBinding.llModelInfo.setVisibility(View.GONE);
                viewBinding.llBrandInfo.setVisibility(View.GONE);
                viewBinding.llSystemInfo.setVisibility(View.GONE);
                viewBinding.llAndroididInfo.setVisibility(View.GONE);
                viewBinding.llMacInfo.setVisibility(View.GONE);
                viewBinding.llIpInfo.setVisibility(View.GONE);
                viewBinding.llInstallInfo.setVisibility(View.GONE);
            }
        });
        // Group member for the Android ID panel, following the same toggle-then-hide order.
        viewBinding.llAndroidid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llAndroididInfo.getVisibility() == View.GONE) {
                    viewBinding.llAndroididInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llAndroididInfo.setVisibility(View.GONE);
                }
                viewBinding.llModelInfo.setVisibility(View.GONE);
                viewBinding.llBrandInfo.setVisibility(View.GONE);
                viewBinding.llSystemInfo.setVisibility(View.GONE);
                viewBinding.llOaidInfo.setVisibility(View.GONE);
                viewBinding.llMacInfo.setVisibility(View.GONE);
                viewBinding.llIpInfo.setVisibility(View.GONE);
                viewBinding.llInstallInfo.setVisibility(View.GONE);
            }
        });
        // Group member for the MAC panel. The other seven panels are closed after its own toggle.
        viewBinding.llMac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llMacInfo.getVisibility() == View.GONE) {
                    viewBinding.llMacInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llMacInfo.setVisibility(View.GONE);
                }
                viewBinding.llModelInfo.setVisibility(View.GONE);
                viewBinding.llBrandInfo.setVisibility(View.GONE);
                viewBinding.llSystemInfo.setVisibility(View.GONE);
                viewBinding.llOaidInfo.setVisibility(View.GONE);
                viewBinding.llAndroididInfo.setVisibility(View.GONE);
                viewBinding.llIpInfo.setVisibility(View.GONE);
                viewBinding.llInstallInfo.setVisibility(View.GONE);
            }
        });
        // Group member for the IP panel. Its hide list leaves out only llIpInfo.
        viewBinding.llIp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llIpInfo.getVisibility() == View.GONE) {
                    viewBinding.llIpInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llIpInfo.setVisibility(View.GONE);
                }
                viewBinding.llModelInfo.setVisibility(View.GONE);
                viewBinding.llBrandInfo.setVisibility(View.GONE);
                viewBinding.llSystemInfo.setVisibility(View.GONE);
                viewBinding.llOaidInfo.setVisibility(View.GONE);
                viewBinding.llAndroididInfo.setVisibility(View.GONE);
                viewBinding.llMacInfo.setVisibility(View.GONE);
                viewBinding.llInstallInfo.setVisibility(View.GONE);
            }
        });
        // Last member of the eight-item group. Its hide list leaves out only llInstallInfo.
        viewBinding.llInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.llInstallInfo.getVisibility() == View.GONE) {
                    viewBinding.llInstallInfo.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llInstallInfo.setVisibility(View.GONE);
                }
                viewBinding.llModelInfo.setVisibility(View.GONE);
                viewBinding.llBrandInfo.setVisibility(View.GONE);
                viewBinding.llSystemInfo.setVisibility(View.GONE);
                viewBinding.llOaidInfo.setVisibility(View.GONE);
                viewBinding.llAndroididInfo.setVisibility(View.GONE);
                viewBinding.llMacInfo.setVisibility(View.GONE);
                viewBinding.llIpInfo.setVisibility(View.GONE);
            }
        });
    }
}

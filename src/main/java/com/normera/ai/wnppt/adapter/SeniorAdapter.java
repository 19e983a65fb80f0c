/*
 * Renders category cards from SeniorResponse items and picks one of two layouts from the item's
 * type string. Type "2" builds one SeniorChildFragment per sub-category inside a tabbed ViewPager.
 * Type "1" shows the item's string list in a four-column grid. Picks from either layout are
 * reported through two separate listeners, with the category name and the chosen value. The
 * listeners are read at click time, so they can be set after binding.
 */
package com.normera.ai.wnppt.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.fragment.SeniorChildFragment;
import com.normera.ai.wnppt.newapibean.SeniorResponse;

import java.util.ArrayList;
import java.util.List;

public class SeniorAdapter extends BaseQuickAdapter<SeniorResponse, BaseViewHolder> {

    /**
     * Supplied by the owner and shared by the FragmentStatePagerAdapter of every card, which adds
     * and removes the child fragments through it.
     */
    private FragmentManager fragmentManager;

    private onSeniorOneCLickListener mListenerOne;

    private onSeniorTwoClickListener mListenerTwo;

    public SeniorAdapter(FragmentManager fragmentManager) {
        super(R.layout.recycler_item_senior);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeniorResponse item) {

        helper.setText(R.id.tv_cat_name, item.getCatname());

        RecyclerView rvSenior = helper.getView(R.id.rv_senior);
        SlidingTabLayout tabLayout = helper.getView(R.id.tabLayout);
        View divider = helper.getView(R.id.divider);
        ViewPager viewPager = helper.getView(R.id.viewpager);

        // A type other than "1" or "2" changes no visibility, so a recycled row keeps whatever the
        // previous bind left.
        if ("2".equals(item.getType())) {
            rvSenior.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);

            // Stays -1 when no sub-category name equals the selected category, and then
            // setCurrentItem is not called. If several names match, the last one wins. For names
            // [A, B, C] and selected category B, it ends as 1.
            int selectedCatPos = -1;

            List<BaseFragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();

            for (int i = 0; i < item.getSublist().size(); i++) {
                SeniorResponse subResponse = item.getSublist().get(i);

                String selle = "";

                // A null selected category is treated as an empty string so the equals call below
                // cannot throw.
                if (item.getSelectedCat() != null) {
                    selle = item.getSelectedCat();
                }

                if (selle.equals(subResponse.getCatsubname())) {
                    selectedCatPos = i;
                }

                // Each sub-category is handed to its fragment as a JSON string, together with the
                // parent item's selected parameter.
                Gson gson = new Gson();
                String tempSelectParam = gson.toJson(subResponse);

                SeniorChildFragment fragment = SeniorChildFragment.newInstance(tempSelectParam, item.getSelectedParam());

                // Clicks from a child fragment are passed to mListenerTwo unchanged.
                fragment.setOnSeniorChildClickListener((cat, param) -> {
                    if (mListenerTwo != null) {
                        mListenerTwo.onSeniorTwoClick(cat, param);
                    }
                });

                fragments.add(fragment);

                // Kept index-aligned with fragments so each tab gets its own sub-category name as
                // its title.
                titles.add(subResponse.getCatsubname());

            }

            viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments == null ? 0 : fragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles.get(position);
                }
            });

            // Bound after the pager has its adapter, so the tab strip can read the page count and
            // the titles.
            tabLayout.setViewPager(viewPager);

            if (selectedCatPos != -1) {
                viewPager.setCurrentItem(selectedCatPos);
            }

        } else if ("1".equals(item.getType())) {
            rvSenior.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);

            // A new layout manager and adapter are created on every bind, so the grid shows only
            // the current item's list.
            rvSenior.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rvSenior.setHasFixedSize(true);

            SeniorSubOneAdapter adapter = new SeniorSubOneAdapter();
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The clicked cell's string is reported with the parent card's category name as
                // the category.
                String onlycat = (String) adapter1.getData().get(position);
                if (mListenerOne != null) {
                    mListenerOne.onSeniorOneClick(item.getCatname(), onlycat);
                }
            });

            rvSenior.setAdapter(adapter);

            adapter.setNewData(item.getList());
            // An empty or null selected parameter falls back to the fixed fallback label. A grid
            // entry with exactly that text is then highlighted.
            adapter.setSelectedParam(TextUtils.isEmpty(item.getSelectedParam()) ? "默认" : item.getSelectedParam());

        }

    }

    public void setOnSeniorOneClickListener(onSeniorOneCLickListener listener) {
        this.mListenerOne = listener;
    }

    public void setonSeniorTwoClickListener(onSeniorTwoClickListener listener) {
        this.mListenerTwo = listener;
    }

    public interface onSeniorOneCLickListener {

        void onSeniorOneClick(String cat, String param);
    }

    public interface onSeniorTwoClickListener {

        void onSeniorTwoClick(String cat, String param);
    }
}

/*
 * Shows the string options of one SeniorResponse, passed in as JSON, in a four-column grid and
 * reports the chosen option to a registered listener as a pair of the response's catsubname and
 * the option text. newInstance stores the JSON and a preselected option in the arguments, and
 * onCreate reads them back. initData then parses the JSON, fills the adapter and marks the
 * preselected entry. A listener registered after initData has run misses the report for the
 * preselection and only hears later taps.
 */
package com.normera.ai.wnppt.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.normera.ai.wnppt.adapter.SeniorSubTwoAdapter;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.databinding.FragmentSeniorChildBinding;
import com.normera.ai.wnppt.newapibean.SeniorResponse;
import com.normera.ai.wnppt.widget.SpaceItemDecoration;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SeniorChildFragment extends BaseFragment<FragmentSeniorChildBinding> {

    /**
     * Raw JSON of a SeniorResponse; null or empty leaves the grid with no items and skips the
     * preselection report.
     */
    private String seniorStr;

    private SeniorResponse selectedSenior;

    /**
     * Category last reported to the listener; stays empty until a preselection matches or an item
     * is tapped.
     */
    private String selectedCat = "";
    private String selectedParam = "";

    private SeniorSubTwoAdapter oneAdapter;

    private OnSeniorChildClickListener mListener;

    public static SeniorChildFragment newInstance(String seniorStr, String selectedParam) {
        SeniorChildFragment fragment = new SeniorChildFragment();
        Bundle args = new Bundle();
        args.putString("seniorStr", seniorStr);
        args.putString("selectedParam", selectedParam);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            seniorStr = getArguments().getString("seniorStr");
            selectedParam = getArguments().getString("selectedParam");
        }
    }


    @Override
    protected FragmentSeniorChildBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSeniorChildBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        viewBinding.rvSenior.setLayoutManager(new GridLayoutManager(getContext(), 4));
        viewBinding.rvSenior.setHasFixedSize(true);
        viewBinding.rvSenior.addItemDecoration(
                new SpaceItemDecoration(AutoSizeUtils.dp2px(getContext(), 4f), AutoSizeUtils.dp2px(getContext(), 4f)));
        oneAdapter = new SeniorSubTwoAdapter();
        viewBinding.rvSenior.setAdapter(oneAdapter);
        if (!TextUtils.isEmpty(seniorStr)) {
            selectedSenior = new Gson().fromJson(seniorStr, SeniorResponse.class);
            if (selectedSenior != null) {
                List<String> seniors = selectedSenior.getList();
                if (seniors != null && seniors.size() > 0) {
                    for (String seniorItem : seniors) {
                        // Each entry equal to the preselected option fires the listener, so two
                        // duplicate entries that match report twice; a null selectedParam matches
                        // nothing and fires no report.
                        if (seniorItem.equals(selectedParam)) {
                            selectedCat = selectedSenior.getCatsubname();
                            if (null != mListener) {
                                mListener.onSureClick(selectedCat, selectedParam);
                            }
                        }
                    }
                    // With no preselection the adapter is given the label "默认" as its selected
                    // value instead of an empty string.
                    oneAdapter.setSelectedParam(!TextUtils.isEmpty(selectedParam) ? selectedParam : "默认");
                    oneAdapter.setNewData(seniors);
                }
            }
        }
    }

    @Override
    protected void initEvent() {
        oneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps can only reach this point once items were loaded, and items are only loaded
            // after selectedSenior parsed to a non-null value, so it is set here.
            selectedCat = selectedSenior.getCatsubname();
            selectedParam = (String) adapter.getData().get(position);
            oneAdapter.setSelectedParam(!TextUtils.isEmpty(selectedParam) ? selectedParam : "默认");
            // A full redraw is needed so the previously highlighted cell loses its mark while the
            // new one gains it.
            adapter.notifyDataSetChanged();
            if (null != mListener) {
                mListener.onSureClick(selectedCat, selectedParam);
            }
        });

    }


    public void setOnSeniorChildClickListener(OnSeniorChildClickListener listener) {
        mListener = listener;
    }

    public interface OnSeniorChildClickListener {
        void onSureClick(String cat, String param);
    }
}

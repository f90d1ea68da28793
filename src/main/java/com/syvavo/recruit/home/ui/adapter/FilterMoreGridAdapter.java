/*
 * Renders the "more" filter as a list of titled sections, each holding a three-column grid of its
 * post tags. Every bind builds a fresh FilterMoreChildGridAdapter for that section. Tap state
 * therefore survives only in the checked flags on the tag objects, not in any adapter. The
 * sections themselves have no click handling.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.FilterMoreInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选-更多grid adapter
 */
public class FilterMoreGridAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<FilterMoreInfo> mListData = new ArrayList<>();
    private Context mContext;

    public FilterMoreGridAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<FilterMoreInfo> list) {
        mListData = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_filter_more);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterMoreInfo moreInfo = mListData.get(position);
            holder.setText(R.id.tv_title, moreInfo.title);
            RecyclerView recyclerView = holder.getView(R.id.rv_more_child);
            // The layout manager and child adapter are created again on each bind, replacing
            // whatever a recycled row held.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            FilterMoreChildGridAdapter adapter = new FilterMoreChildGridAdapter(mContext);
            recyclerView.setAdapter(adapter);
            // Runs after setAdapter, so the child's notifyDataSetChanged updates a grid that is
            // already attached.
            adapter.setData(moreInfo.postTags);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }
}

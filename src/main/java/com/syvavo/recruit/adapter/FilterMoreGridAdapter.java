/*
 * Shows filter sections, each a title above a nested three-column grid of its postTags, which a
 * new FilterMoreChildGridAdapter fills. Tag clicks are handled entirely by the nested adapters,
 * and this adapter attaches no click listener of its own.
 */
package com.syvavo.recruit.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.baseframe.helper.adapter.ViewHolder;
import com.syvavo.recruit.R;
import com.syvavo.recruit.model.FilterMoreInfo;

import java.util.ArrayList;
import java.util.List;

public class FilterMoreGridAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private List<FilterMoreInfo> mListData = new ArrayList<>();

    public FilterMoreGridAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<FilterMoreInfo> datas) {
        mListData = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent,
                R.layout.filter_more_grid_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FilterMoreInfo itemInfo = mListData.get(position);
        holder.setText(R.id.tv_title, itemInfo.title);
        RecyclerView rvMoreChild = (RecyclerView) holder.getView(R.id.rv_more_child);
        // A new layout manager and child adapter are built on every bind, so a recycled holder's
        // nested grid is replaced completely. Tag selection survives because it is stored in the
        // PostTag items, not in the child adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        rvMoreChild.setLayoutManager(layoutManager);
        FilterMoreChildGridAdapter adapter = new FilterMoreChildGridAdapter(mContext);
        rvMoreChild.setAdapter(adapter);
        adapter.setData(itemInfo.postTags);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }
}

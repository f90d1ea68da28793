/*
 * Shows a list of plain strings, one home_job_welfare_tag_item per string with the text in
 * tv_text; HomeJobListAdapter creates one of these for each row's welfare tags.
 */
package com.syvavo.recruit.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.baseframe.helper.adapter.ViewHolder;
import com.bank.baseframe.utils.java.ArraysUtils;
import com.syvavo.recruit.R;

import java.util.ArrayList;
import java.util.List;

public class JobWelfareTagListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<String> mListData = new ArrayList<>();
    private Context mContext;

    public JobWelfareTagListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears and refills the adapter's own list; a null or empty argument gives zero items, and
     * every call redraws the whole list.
     */
    public void setData(List<String> listData) {
        mListData.clear();
        if (ArraysUtils.isNotEmpty(listData)) {
            mListData.addAll(listData);
        }

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = ViewHolder.createViewHolder(mContext, parent, R.layout.home_job_welfare_tag_item);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each string is shown as given, with no styling chosen by value, unlike the tag list that
        // sets colours by tag type.
        holder.setText(R.id.tv_text, mListData.get(position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }
}

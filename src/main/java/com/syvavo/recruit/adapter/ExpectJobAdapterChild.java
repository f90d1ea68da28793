/*
 * Shows one group's child job categories as a multi-select list, capped at three distinct postType
 * values across all groups. It holds two lists: mListData, the rows on screen, and mListDataAll,
 * the full group tree. The tree's child lists are searched so that a postType appearing under
 * several groups is checked or unchecked in all of them at once. Each accepted tap redraws the
 * rows and hands the whole tree to OnCheckChangedListener. A tap refused by the limit shows a
 * toast and changes nothing.
 */
package com.syvavo.recruit.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.baseframe.helper.adapter.ViewHolder;
import com.bank.baseframe.utils.android.ToastUtils;
import com.syvavo.recruit.R;
import com.syvavo.recruit.model.ExpectJobInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExpectJobAdapterChild extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    /**
     * Each group here must have a non-null child list, because every click iterates it. If
     * setAllData is never called this stays empty, so the limit never triggers and only the tapped
     * item changes.
     */
    private List<ExpectJobInfo.ItemInfo> mListDataAll = new ArrayList<>();
    private List<ExpectJobInfo.ItemInfo> mListData = new ArrayList<>();
    private OnCheckChangedListener onCheckChangedListener;
    private String selectItem = "";

    public ExpectJobAdapterChild(Context context) {
        mContext = context;
    }

    /**
     * Stores the tree without redrawing, because it does not change which rows are shown.
     */
    public void setAllData(List<ExpectJobInfo.ItemInfo> datas) {
        mListDataAll = datas;
    }

    public void setData(List<ExpectJobInfo.ItemInfo> datas) {
        mListData = datas;
        notifyDataSetChanged();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        onCheckChangedListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent,
                R.layout.expect_job_item_child);
        setItemClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ExpectJobInfo.ItemInfo itemInfo = mListData.get(position);
        holder.setText(R.id.tv_item, mListData.get(position).postTypeName);
        if ("1".equals(itemInfo.checked)) {
            holder.setVisible(R.id.iv_checked, true);
        } else {
            holder.setVisible(R.id.iv_checked, false);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private void setItemClickListener(ViewHolder holder) {
        holder.getConvertView().setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0 || pos >= mListData.size()) {
                return;
            }
            final ExpectJobInfo.ItemInfo itemInfo = mListData.get(pos);
            if ("1".equals(itemInfo.checked)) {
                // Unchecking clears the flag on every child with the same postType in all groups.
                // The tapped item's postType must be non-null, because equals is called on it.
                itemInfo.checked = "0";
                for (ExpectJobInfo.ItemInfo itemInfoAll : mListDataAll) {
                    List<ExpectJobInfo.ItemInfo> childList = itemInfoAll.child;
                    for (ExpectJobInfo.ItemInfo itemInfo2 : childList) {
                        if (itemInfo.postType.equals(itemInfo2.postType)) {
                            itemInfo2.checked = "0";
                        }
                    }
                }
            } else {
                // Distinct postType values are counted, not checked children. Type A checked in
                // two groups plus type B gives the set {A, B}, size 2, so a third type can still
                // be added. With {A, B, C}, the next tap on an unchecked item shows the toast and
                // returns.
                Set<String> postSet = new HashSet<>();
                for (ExpectJobInfo.ItemInfo itemInfoAll : mListDataAll) {
                    List<ExpectJobInfo.ItemInfo> childList = itemInfoAll.child;
                    for (ExpectJobInfo.ItemInfo itemInfo2 : childList) {
                        if ("1".equals(itemInfo2.checked)) {
                            postSet.add(itemInfo2.postType);
                        }
                    }
                }

                if (postSet.size() >= 3) {
                    ToastUtils.getInstance().show("期望工作最多选3个");
                    return;
                }

                // The tapped item is set first, then every child in the tree with the same
                // postType.
                itemInfo.checked = "1";
                for (ExpectJobInfo.ItemInfo itemInfoAll : mListDataAll) {
                    List<ExpectJobInfo.ItemInfo> childList = itemInfoAll.child;
                    for (ExpectJobInfo.ItemInfo itemInfo2 : childList) {
                        if (itemInfo.postType.equals(itemInfo2.postType)) {
                            itemInfo2.checked = "1";
                        }
                    }
                }
            }

            notifyDataSetChanged();
            // The listener receives mListDataAll, not the visible rows, so it sees the selections
            // from every group.
            if (onCheckChangedListener != null) {
                onCheckChangedListener.onChange(mListDataAll);
            }
        });
    }

    public interface OnCheckChangedListener {
        void onChange(List<ExpectJobInfo.ItemInfo> lists);
    }
}

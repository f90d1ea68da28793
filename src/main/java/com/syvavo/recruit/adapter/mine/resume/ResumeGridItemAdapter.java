/*
 * Shows a grid of string options and draws highlighted every option equal to selectItem. setData
 * replaces the options and setSelect presets the selection. Tapping a different option makes it
 * the selection, notifies the IResumeChangeListener if one is set, and redraws all cells. Tapping
 * the already selected option does nothing. getSelectItem returns the current choice.
 */
package com.syvavo.recruit.adapter.mine.resume;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.java.ArraysUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.R;
import com.syvavo.recruit.controller.mine.resume.IResumeChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ResumeGridItemAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<String> mListData = new ArrayList<>();
    private Context mContext;
    /**
     * Starts as the empty string and is matched by string equality, so duplicate options all
     * highlight together.
     */
    private String selectItem = "";

    public ResumeGridItemAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<String> listData) {
        mListData.clear();
        if (ArraysUtils.isNotEmpty(listData)) {
            mListData.addAll(listData);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the previous selection but still redraws; a value not among the
     * options leaves every cell unhighlighted.
     */
    public void setSelect(String item) {
        if (item != null) {
            selectItem = item;
        }
        notifyDataSetChanged();
    }

    public String getSelectItem() {
        return selectItem;
    }

    private IResumeChangeListener resumeChangeListener;

    public void setResumeChangeListener(IResumeChangeListener resumeChangeListener) {
        this.resumeChangeListener = resumeChangeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = ViewHolder.createViewHolder(mContext, parent, R.layout.resume_grid_item);
        setItemClickListener(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String bean = mListData.get(position);
        holder.setText(R.id.tv_item, mListData.get(position));

        // Selected cells get the select background and #FF692C text, and the others are reset to
        // the default background and #333333, which clears styling left on a recycled cell.
        if (StringUtils.isEquals(bean, selectItem)) {
            holder.setBackgroundRes(R.id.tv_item, R.drawable.resume_grid_item_bg_select);
            holder.setTextColor(R.id.tv_item, Color.parseColor("#FF692C"));
        } else {
            holder.setBackgroundRes(R.id.tv_item, R.drawable.bg_color_f2_corners_6dp);
            holder.setTextColor(R.id.tv_item, Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private void setItemClickListener(final ViewHolder holder) {
        holder.getConvertView().setOnClickListener(v -> {
            // The position is read at tap time and an out-of-range value is ignored, as happens
            // when the holder is no longer attached.
            int position = holder.getAdapterPosition();
            if (position < 0 || position >= mListData.size()) {
                return;
            }
            String bean = mListData.get(position);
            // Tapping the current selection returns early, so the listener fires only when the
            // selection actually changes.
            if (StringUtils.isEquals(selectItem, bean)) {
                return;
            } else {
                selectItem = mListData.get(position);
                // The listener runs after selectItem is updated, so it can read the new choice
                // through getSelectItem.
                if (resumeChangeListener != null) {
                    resumeChangeListener.onChange();
                }
                notifyDataSetChanged();
            }
        });
    }

}

/*
 * Renders one category's welfare tags as chips and marks a chip selected when the shared checkList
 * holds an equal string. The selection is not changed here. A tap sends the tag text to the
 * WelfareSelectListener, and a chip only changes after the owner updates checkList and refreshes
 * the list. Both lists are kept by reference and must not be null.
 */
package com.syvavo.recruit.user.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.WelfareSelectListener;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.user.R;

import java.util.List;

public class WelfareAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;

    private final List<String> list;

    private final List<String> checkList;

    private WelfareSelectListener welfareSelectListener;

    public void setWelfareSelectListener(WelfareSelectListener welfareSelectListener) {
        this.welfareSelectListener = welfareSelectListener;
    }

    public WelfareAdapter(Context context, List<String> list, List<String> checkList) {
        this.mContext = context;
        this.list = list;
        this.checkList = checkList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_welfare);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView tvCategorySubName = (TextView) holder.getView(R.id.tv_category_sub_name);
        tvCategorySubName.setText(list.get(position));
        FrameLayout flCategorySub = (FrameLayout) holder.getView(R.id.fl_category_sub);

        // contains compares strings by equals, so selection goes by text. Two equal tags in the
        // list are both shown as checked.
        if (checkList.contains(list.get(position))) {
            flCategorySub.setBackground(mContext.getResources().getDrawable(R.drawable.user_resume_tv_job_category_sub_checked_shape));
            tvCategorySubName.setTextColor(mContext.getResources().getColor(R.color.color_ff692c));
        } else {
            flCategorySub.setBackground(mContext.getResources().getDrawable(R.drawable.user_resume_tv_job_category_sub_unchecked_shape));
            tvCategorySubName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        // The tag text is reported instead of the position, so the receiver can find it in
        // checkList. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (welfareSelectListener != null) {
                welfareSelectListener.onWelfareSelect(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}

/*
 * Shows personality traits as chips styled by each item's checked flag: orange on light orange
 * when checked, dark grey on light grey otherwise. The adapter never changes the flag. A tap
 * passes the item to the listener, and the chip only restyles after the caller updates the item
 * and notifies the adapter. A null list shows no rows.
 */
package com.syvavo.recruit.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.user.PersonalCharacteristics;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.user.R;

import java.util.List;

/**
 * 个性特征
 */
public class PersonalCharacteristicsAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;

    private List<PersonalCharacteristics> dataList;
    private OnPersonalCharacteristicsClickListenner listenner;

    public PersonalCharacteristicsAdapter(Context context, List<PersonalCharacteristics> list, OnPersonalCharacteristicsClickListenner listenner) {
        this.mContext = context;
        this.dataList = list;
        this.listenner = listenner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_resume_personal_characteristics);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final PersonalCharacteristics personalCharacteristics = dataList.get(position);
        holder.setText(R.id.tv_characteristics, personalCharacteristics.getTraits());
        // Both branches set the background and the text colour because a recycled holder keeps the
        // styling of the row it showed before.
        if (personalCharacteristics.getChecked()) {
            //选中
            holder.setBackgroundRes(R.id.tv_characteristics, R.drawable.support_bg_fff7f4_ff692c_r4);
            holder.setTextColorRes(R.id.tv_characteristics, R.color.color_ff692c);
        } else {
            //未选中
            holder.setBackgroundRes(R.id.tv_characteristics, R.drawable.support_bg_f2f2f2_r4);
            holder.setTextColorRes(R.id.tv_characteristics, R.color.color_333333);
        }

        // The listener is set again on every bind so that the captured item matches the trait now
        // in this holder, not one from an earlier binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listenner != null) {
                    listenner.onPersonalCharacteristicsCheck(personalCharacteristics);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public interface OnPersonalCharacteristicsClickListenner {
        void onPersonalCharacteristicsCheck(PersonalCharacteristics personalCharacteristics);
    }

}

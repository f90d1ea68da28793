/*
 * Lists the cities of one group as tiles, highlights the one whose name matches the name given at
 * construction, and reports taps to a CitySelectListener. That name is fixed for the adapter's
 * life, so a parent changes the highlight by building a new adapter with another name.
 */
package com.syvavo.recruit.user.ui.adapter.job;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.CitySelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.user.R;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<CityGroupBean.CityInfo> list;
    private final String checkName;

    private CitySelectListener citySelectListener;

    public void setCitySelectListener(CitySelectListener citySelectListener) {
        this.citySelectListener = citySelectListener;
    }

    public CityAdapter(Context mContext, List<CityGroupBean.CityInfo> list, String checkName) {
        this.mContext = mContext;
        this.list = list;
        this.checkName = checkName;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_city);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TextView tvItem = holder.getView(R.id.tv_item);
        // Matching is by name string, so every city with that name is highlighted. name must be
        // non-null here or equals throws.
        if (list.get(position).name.equals(checkName)) {
            holder.setBackgroundRes(R.id.tv_item, R.drawable.user_bg_filter_grid_checked);
            tvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff692c));
        } else {
            holder.setBackgroundRes(R.id.tv_item, R.drawable.user_bg_filter_grid_default);
            tvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        holder.setText(R.id.tv_item, list.get(position).name);
        // The tap only reports the CityInfo. The highlight does not move here; it changes only
        // when a new adapter with another name is bound.
        holder.setOnClickListener(R.id.tv_item, v -> {
            if (citySelectListener != null) {
                citySelectListener.citySelect(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

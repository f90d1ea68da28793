/*
 * Shows a list of cities as cells, highlights the one whose name equals the name given at
 * construction, and reports taps through an optional listener. CityGroupAdapter builds one
 * instance for each group row and passes in its current checked name. A change of selection
 * therefore reaches these cells only when the parent rebinds and creates new instances.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.CitySelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Held by reference and never changed here; getItemCount reads its size on each call.
     */
    private final List<CityGroupBean.CityInfo> list;
    private final Context mContext;
    /**
     * Fixed for the adapter's life and compared with each entry's name by exact, case-sensitive
     * equality, so a null value leaves every cell unchecked.
     */
    private final String checkName;
    private CitySelectListener citySelectListener;

    /**
     * Taps check for null when they happen, so a listener set after binding still receives them.
     */
    public void setCitySelectListener(CitySelectListener citySelectListener) {
        this.citySelectListener = citySelectListener;
    }

    public CityAdapter(Context mContext,List<CityGroupBean.CityInfo> list, String checkName) {
        this.mContext = mContext;
        this.list= list;
        this.checkName = checkName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_city);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView tvItem = ((TextView) holder.getView(R.id.tv_item));
        // Both branches set the background and the text colour because holders are recycled and
        // would otherwise keep an earlier cell's checked look.
        if (list.get(position).name.equals(checkName)) {
            //选中
            holder.setBackgroundRes(R.id.tv_item, R.drawable.home_bg_filter_grid_checked);
            tvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff692c));
        }else{
            holder.setBackgroundRes(R.id.tv_item, R.drawable.home_bg_filter_grid_default);
            tvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        holder.setText(R.id.tv_item,list.get(position).name);
        // The lambda captures the position at bind time and reads that entry when the cell is
        // tapped.
        holder.setOnClickListener(R.id.tv_item, v -> {
            if (citySelectListener != null){
                citySelectListener.citySelect(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}

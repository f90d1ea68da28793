/*
 * Renders each SelectableBean as a small TextView dot, sized and colored by whether it is the same
 * instance as the selected bean. refresh swaps the list and rebinds every item. setSelectedBean
 * only stores the bean, so the caller must trigger a rebind itself.
 */
package com.syvavo.recruit.support.widgets.indicator;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.android.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CardPageIndicatorAdapter extends RecyclerView.Adapter<ViewHolder> {

    private List<SelectableBean> dataList = new ArrayList<>();
    private Context mContext;

    private SelectableBean selectedBean;

    public CardPageIndicatorAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.widget_item_card_page_indicator);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // getItemCount returns the list size, so position is already below the size and the modulo
        // leaves it unchanged.
        SelectableBean selectableBean = dataList.get(position % dataList.size());
        TextView view = (TextView) viewHolder.getView(R.id.tv_dot);
        // This is a reference comparison, so a bean from an earlier list never counts as selected.
        if (selectableBean == selectedBean) {
            // The size and color are set on both branches because recycled holders keep whatever
            // the last bind applied. The selected dot is 12x4dp, the others are 4x4dp.
            view.setWidth(ScreenUtils.dip2px(12));
            view.setHeight(ScreenUtils.dip2px(4));
            view.setBackgroundColor(Color.parseColor("#0587F8"));
        } else {
            view.setWidth(ScreenUtils.dip2px(4));
            view.setHeight(ScreenUtils.dip2px(4));
            view.setBackgroundColor(Color.parseColor("#CEDCFF"));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void refresh(List<SelectableBean> data) {
        // A null list becomes an empty one, so getItemCount and the bind step never see null.
        if (data == null) {
            data = new ArrayList<>();
        }
        this.dataList = data;
        notifyDataSetChanged();
    }

    public void setSelectedBean(SelectableBean selectedBean) {
        // There is no notify here; CardPageIndicator.updatePosition calls notifyDataSetChanged
        // right after this.
        this.selectedBean = selectedBean;
    }

}

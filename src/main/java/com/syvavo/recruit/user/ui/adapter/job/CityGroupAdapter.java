/*
 * Shows city groups, each a header plus a nested four-column grid of cities built by a fresh
 * CityAdapter at every bind. The current checkName and listener are handed down at bind time, so
 * setCheckName rebinds all rows to rebuild their grids with the new highlight.
 */
package com.syvavo.recruit.user.ui.adapter.job;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.CitySelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.user.R;

import java.util.List;

public class CityGroupAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<CityGroupBean> list;
    private String checkName;

    private CitySelectListener citySelectListener;

    /**
     * Only rows bound after this call get the listener, because it is copied into each nested
     * adapter during onBindViewHolder.
     */
    public void setCitySelectListener(CitySelectListener citySelectListener) {
        this.citySelectListener = citySelectListener;
    }

    public CityGroupAdapter(Context mContext, List<CityGroupBean> list, String checkName) {
        this.mContext = mContext;
        this.list = list;
        this.checkName = checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_city_group);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A group with a null or empty letter shows only the hot-cities title literal, with the
        // letter label hidden.
        if (list.get(position).letter == null || list.get(position).letter.isEmpty()) {
            holder.setVisible(R.id.tv_label, false);
            holder.setVisible(R.id.tv_name, true);
            holder.setText(R.id.tv_name, "热招城市");
        } else {
            holder.setVisible(R.id.tv_label, true);
            holder.setText(R.id.tv_label, list.get(position).letter);
            // Only index 1 shows the open-cities title above its letter. With a letterless group
            // at 0 and "A" at 1, the title appears once, over the "A" label.
            if (position == 1) {
                holder.setVisible(R.id.tv_name, true);
                holder.setText(R.id.tv_name, "开放城市");
            } else {
                holder.setVisible(R.id.tv_name, false);
            }
        }
        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        // A new layout manager and CityAdapter are created on every bind, replacing whatever a
        // recycled row held before.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        CityAdapter adapter = new CityAdapter(mContext, list.get(position).data, checkName);
        adapter.setCitySelectListener(citySelectListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

/*
 * Builds a two-level city picker in which each row is a group with an optional letter label over a
 * four-column grid of cities run by CityAdapter. The checked name is kept here and handed to every
 * nested adapter at bind time. setCheckName replaces it and rebinds all rows so the highlight
 * moves. The selection listener is passed through unchanged, so taps in any nested grid reach the
 * same callback.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.CitySelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;

import java.util.List;

public class CityGroupAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final List<CityGroupBean> list;
    private String checkName;
    private final Context mContext;
    private CitySelectListener citySelectListener;

    public void setCitySelectListener(CitySelectListener citySelectListener) {
        this.citySelectListener = citySelectListener;
    }

    public CityGroupAdapter(Context mContext,List<CityGroupBean> list,  String checkName) {
        this.mContext = mContext;
        this.list= list;
        this.checkName = checkName;
    }

    //设置当前选中的城市
    public void setCheckName(String name){
        this.checkName = name;
        // A full rebind is needed because each nested adapter keeps the name it was built with;
        // only binding again creates adapters that carry the new name.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_city_group);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A group with a null or empty letter is shown as the hot-cities group: the letter label
        // is hidden and the name heading shows a fixed title.
        if (list.get(position).letter == null
                || list.get(position).letter.isEmpty()){
            holder.setVisible(R.id.tv_label,false);
            holder.setVisible(R.id.tv_name,true);
            holder.setText(R.id.tv_name,"热招城市");
        }else{
            holder.setVisible(R.id.tv_label,true);
            holder.setText(R.id.tv_label,list.get(position).letter);
            // Only the row at position 1 gets the open-cities heading, so that heading sits above
            // the first lettered group only when the hot group is at index 0.
            if (position == 1){//第一个开放城市
                holder.setVisible(R.id.tv_name,true);
                holder.setText(R.id.tv_name,"开放城市");
            }else{
                holder.setVisible(R.id.tv_name,false);
            }
        }
        RecyclerView rv = (RecyclerView) holder.getView(R.id.recyclerview);
        // A new layout manager and a new adapter are created on every bind, which replaces
        // whatever a recycled row held before.
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));

        //设置adapter
        CityAdapter adapter = new CityAdapter(mContext,list.get(position).data,checkName);
        adapter.setCitySelectListener(citySelectListener);
        rv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}

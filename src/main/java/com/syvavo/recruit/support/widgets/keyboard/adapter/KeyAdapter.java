/*
 * Shows keyboard keys in a RecyclerView, one item per key with its value as the label, and passes
 * a tapped key to the selection listener. setData replaces the whole list and redraws every item.
 * The listener is read when the key is clicked, so it can be set before or after the data.
 */
package com.syvavo.recruit.support.widgets.keyboard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.widgets.keyboard.bean.KeyboardKeyBean;
import com.syvavo.recruit.support.widgets.keyboard.interfaces.OnSelecteKeyListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class: KeyAdapter.java
 * @typeName 键盘适配器
 */
public class KeyAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * The adapter's own copy of the keys; setData copies into it, so later changes to the caller's
     * list are not shown until setData runs again.
     */
    private List<KeyboardKeyBean> dataList = new ArrayList<>();
    private Context mContext;
    private OnSelecteKeyListener onSelecteKeyListener;

    public KeyAdapter(Context context) {
        this.mContext = context;
    }


    public void setOnSelecteKeyListener(OnSelecteKeyListener onSelecteKeyListener) {
        this.onSelecteKeyListener = onSelecteKeyListener;
    }

    public void setData(List<KeyboardKeyBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.widget_item_base_keyboard);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final KeyboardKeyBean key = dataList.get(position);
        TextView tvKey = (TextView) viewHolder.getView(R.id.tv_key);
        tvKey.setText(key.getValue());
        // A new click listener is set on every bind and replaces the one from the holder's
        // previous position, so a recycled item always reports the key it now shows.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelecteKeyListener != null) {
                    onSelecteKeyListener.onKeySelected(key);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


}

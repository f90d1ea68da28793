/*
 * Holds its own copy of a list of T and hands all per-row behaviour to an OnEditItemListener. The
 * listener fills each row, decides whether its check icon shows, and receives taps. Without a
 * listener, rows are created from the layout but left unfilled, and taps do nothing.
 */
package com.syvavo.recruit.widget.popview.selectpop.adaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项列表的adapter
 */
public class SelectItemAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private List<T> dataList = new ArrayList<>();
    /**
     * These ids are public so a listener's onEditItem can fetch the row's icon, text and check
     * views through the holder.
     */
    public static final int ID_ICON = R.id.img_icon;
    public static final int ID_TEXT = R.id.tv_text;
    public static final int ID_CHECK = R.id.img_checked;
    private Context mContext;
    private T selectItem;

    public SelectItemAdapter(Context context) {
        this.mContext = context;
    }

    private OnEditItemListener onEditItemListener;

    /**
     * 设置item状态切换监听器
     *
     * @param l 监听器
     */
    public void setOnEditItemListener(OnEditItemListener l) {
        onEditItemListener = l;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<T> datas) {
        // The list is copied, so later changes to the caller's list are not seen until setData
        // runs again. A null list fails at addAll with a NullPointerException.
        this.dataList.clear();
        this.dataList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = ViewHolder.createViewHolder(mContext, parent, R.layout.widget_item_select);
        return viewHolder;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final T t = dataList.get(position);
        if (null != onEditItemListener) {
            onEditItemListener.onEditItem(holder, t, position);
            // The check icon is shown or removed on every bind with a listener, so a recycled row
            // does not keep the previous item's check state.
            holder.getView(ID_CHECK).setVisibility(onEditItemListener.isChecked(t, position) ? View.VISIBLE : View.GONE);
        }
        // The item and position are captured when the row is bound and passed to onItemSelected on
        // tap.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onEditItemListener) {
                    onEditItemListener.onItemSelected(t, position);
                }
            }
        });
    }

    public void setSelectItem(T selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 设置修改item界面监听器
     */
    public interface OnEditItemListener<T> {
        boolean isChecked(T data, int position);

        /**
         * 设置初始的item状态为正常状态
         *
         * @param holder viewholder对象
         * @param data   当前数据
         */
        void onEditItem(ViewHolder holder, T data, int position);

        /**
         * item被点击了，切换选中状态
         *
         * @param data     当前数据
         * @param position 点击的位置
         */
        void onItemSelected(T data, int position);
    }
}

/*
 * Lists the selected welfare tags, each with a close icon. Tapping the icon sends that tag's text
 * to the WelfareSelectListener so the owner can deselect it. Only the icon is clickable, and the
 * list must not be null.
 */
package com.syvavo.recruit.user.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.WelfareSelectListener;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.user.R;

import java.util.List;

public class WelfareCheckAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;

    private final List<String> list;

    private WelfareSelectListener welfareSelectListener;

    public void setWelfareSelectListener(WelfareSelectListener welfareSelectListener) {
        this.welfareSelectListener = welfareSelectListener;
    }

    public WelfareCheckAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_welfare_check);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TextView tvItem = (TextView) holder.getView(R.id.tv_item);
        ImageView ivClose = (ImageView) holder.getView(R.id.iv_close);
        tvItem.setText(list.get(position));

        // The tag is read from the list at tap time using the position captured at bind. After
        // each removal the adapter must be notified so the positions stay aligned with the list.
        ivClose.setOnClickListener(v -> {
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

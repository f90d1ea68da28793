/*
 * Lists privacy setting entries, each a BaseAction whose bean supplies a label, a value text and a
 * link flag. setData replaces the whole list and redraws it. Each bound row shows the right arrow
 * only for link entries and hides the divider on the last row. A row tap calls that entry's
 * onClick.
 */
package com.syvavo.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.baseframe.actions.base.BaseAction;
import com.bank.baseframe.helper.adapter.ViewHolder;
import com.syvavo.recruit.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐私设置
 */
public class PrivacySettingMenuAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<BaseAction> mListData = new ArrayList<>();
    private Context mContext;

    public PrivacySettingMenuAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies every element of the given list into the adapter's own list, then redraws all rows.
     */
    public void setData(List<BaseAction> listData) {
        mListData.clear();
        mListData.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.privacy_setting_item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        BaseAction baseAction = mListData.get(position);
        TextView textLabel = (TextView) holder.getView(R.id.tv_label);
        textLabel.setText(baseAction.getBean().getAssetsName());

        TextView text = (TextView) holder.getView(R.id.tv_text);
        text.setText(baseAction.getBean().getAssetsAmount());

        // The arrow is shown only when the bean reports isLink, and hidden otherwise, so a
        // recycled row is always reset.
        holder.getView(R.id.img_right).setVisibility(baseAction.getBean().isLink() ? View.VISIBLE : View.GONE);

        // Only the last position hides the divider: with 4 entries, position 3 meets 3 >= 3 and
        // hides it, while positions 0 to 2 show it.
        holder.getView(R.id.tv_line).setVisibility(position >= mListData.size() - 1 ? View.GONE : View.VISIBLE);

        // Set on every bind so the listener holds the action for this position rather than one
        // from a recycled row.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseAction.onClick();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }
}

/*
 * Shows BaseAction items as rows with a label, a value text, an optional arrow and a divider, and
 * runs the row's action when the row is tapped. setData copies the given list into the adapter's
 * own list and redraws every row. Binding and the item count read only that copy.
 */
package com.syvavo.recruit.support.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.actions.base.BaseAction;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PrivacySettingMenuAdapter extends RecyclerView.Adapter<ViewHolder> {

    private List<BaseAction> mListData = new ArrayList<>();

    private Context mContext;

    public PrivacySettingMenuAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clearing before adding replaces the old rows, and later changes to the caller's list do not
     * reach the adapter.
     */
    public void setData(List<BaseAction> listData) {
        mListData.clear();
        mListData.addAll(listData);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.privacy_setting_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaseAction action = mListData.get(position);
        ((TextView) holder.getView(R.id.tv_label)).setText(action.getBean().getAssetsName());
        ((TextView) holder.getView(R.id.tv_text)).setText(action.getBean().getAssetsAmount());
        // The arrow is shown only for actions whose bean reports isLink.
        holder.getView(R.id.img_right).setVisibility(!action.getBean().isLink()?View.GONE:View.VISIBLE);
        // The divider is hidden on the last row: with 3 items, position 2 satisfies 2 >= 2 and
        // gets GONE.
        holder.getView(R.id.tv_line).setVisibility(position>=mListData.size()-1?View.GONE:View.VISIBLE);
        // A new listener is set on each bind, capturing the action for this position, so recycled
        // rows run the right action.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.onClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }
}

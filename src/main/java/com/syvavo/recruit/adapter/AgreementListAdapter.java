/*
 * Lists agreement titles in rows built from a fixed item layout. Tapping a row opens that
 * agreement's agreementUrl through SchemeRouter and then forwards the same click to an optional
 * listener. setListData copies the given items into the adapter's own list and redraws everything,
 * so later changes to the caller's list do not affect the rows.
 */
package com.syvavo.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.java.ArraysUtils;
import com.syvavo.recruit.R;
import com.syvavo.recruit.common.model.CommonAgreementInfo;
import com.syvavo.recruit.bussiness.bussiness.web.SchemeRouter;

import java.util.ArrayList;
import java.util.List;

public class AgreementListAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private List<CommonAgreementInfo.AgreementInfo> mAgreementList = new ArrayList<>();
    private View.OnClickListener mListener;

    public AgreementListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is cleared first, so an argument that ArraysUtils.isNotEmpty rejects leaves the
     * adapter showing no rows.
     */
    public void setListData(List<CommonAgreementInfo.AgreementInfo> datas) {
        mAgreementList.clear();
        if (ArraysUtils.isNotEmpty(datas)) {
            mAgreementList.addAll(datas);
        }

        notifyDataSetChanged();
    }

    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent,
                R.layout.common_agreement_dialog_list_item);
        // The click listener is attached once, when the holder is created, and it reads the
        // position at click time. Recycled holders therefore need no new listener on each bind.
        setItemClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With 3 items only position 2 hides the divider. Visibility is set in both branches
        // because a recycled holder that last showed the final row must show the line again at
        // another position.
        holder.setText(R.id.tv_agreement_name, mAgreementList.get(position).agreementName);
        //如果为最后一个就不显示分割线
        if (position == mAgreementList.size() - 1) {
            holder.setVisible(R.id.view_division_line, false);
        } else {
            holder.setVisible(R.id.view_division_line, true);
        }
    }

    @Override
    public int getItemCount() {
        return mAgreementList.size();
    }

    private void setItemClickListener(ViewHolder holder) {
        holder.getConvertView().setOnClickListener(v -> {
            // The position is -1 when the holder has no adapter position, for example while its
            // item is being removed. Such values, and any past the end of the list, are ignored
            // instead of being used as an index.
            int pos = holder.getAdapterPosition();
            if (pos < 0 || pos >= mAgreementList.size()) {
                return;
            }
            /**
             * 跳转H5协议详情页
             */
            SchemeRouter.start(mContext, mAgreementList.get(pos).agreementUrl);

            // The listener runs after navigation has started and receives the tapped row view.
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
    }
}

/*
 * Shows a list of image URLs, one per home_recycle_item_job_company_image row, each loaded into
 * iv_image through GlideHelper with rounded corners. The adapter holds the list it was given and
 * never changes it, so the caller owns updates and the matching notify calls.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.helper.glide.GlideHelper;
import com.syvavo.recruit.support.utils.android.ScreenUtils;

import java.util.List;

/**
 * 公司风采：横向的公司环境图片
 */
public class JobCompanyImageInfoAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<String> list;

    public JobCompanyImageInfoAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job_company_image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView image = holder.getView(R.id.iv_image);
        // The same drawable is passed for both drawable arguments, and the corner radius is 4 dp
        // converted to pixels by ScreenUtils.dip2px.
        GlideHelper.loadImageByUrlWithRadius(mContext, image, list.get(position),
                mContext.getResources().getDrawable(R.drawable.support_image_company_rectangle),
                mContext.getResources().getDrawable(R.drawable.support_image_company_rectangle),
                ScreenUtils.dip2px(4.0F));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and list.get is never
        // reached.
        return list == null ? 0 : list.size();
    }
}

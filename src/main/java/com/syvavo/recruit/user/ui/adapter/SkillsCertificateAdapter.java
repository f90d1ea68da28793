/*
 * Shows certificate images from a list of path or URL strings. Each image is loaded through
 * GlideHelper with rounded corners and a default rectangle drawable for both placeholder and
 * error. Tapping the image asks the listener to preview that string, and tapping the close icon
 * reports the row position so the caller can remove it. The image list must not be null, since
 * getItemCount reads its size directly.
 */
package com.syvavo.recruit.user.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.helper.glide.GlideHelper;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.user.R;

import java.util.List;

public class SkillsCertificateAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private List<String> images;
    private OnSkillsCertificateClickListener listener;

    public interface OnSkillsCertificateClickListener {
        void onSkillsCertificatePreview(String path);

        void onSkillsCertificateRemove(int position);
    }

    public SkillsCertificateAdapter(Context context, List<String> images, OnSkillsCertificateClickListener listener) {
        this.mContext = context;
        this.images = images;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_skills_certificate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The divider shows on every row except position 0. With three images, rows 1 and 2 show
        // it.
        holder.setVisible(R.id.v_split, position != 0);
        ImageView ivImage = (ImageView) holder.getView(R.id.iv_image);
        ImageView ivClose = (ImageView) holder.getView(R.id.iv_close);

        // The corner radius is 4dp converted to pixels for the screen density.
        GlideHelper.loadImageByUrlWithRadius(mContext,
                ivImage,
                images.get(position),
                mContext.getResources().getDrawable(R.drawable.support_image_default_rectangle),
                mContext.getResources().getDrawable(R.drawable.support_image_default_rectangle),
                ScreenUtils.dip2px(4.0F));

        ivImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSkillsCertificatePreview(images.get(position));
            }
        });


        // The position is captured at bind time. After removing an item, the caller must notify
        // the adapter so later rows rebind and capture their new positions.
        ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSkillsCertificateRemove(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

}

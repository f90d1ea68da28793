/*
 * Shows up to nine picked image paths with an "add" tile after them, which is a sentinel string
 * kept last while fewer than nine images are held. Tapping the add tile calls the
 * OnAddClickListener, and tapping an image opens an ImageDialog preview. The close icon removes an
 * entry and restores the sentinel. addImage inserts new paths before the sentinel, and getImage
 * turns every entry except the sentinel into a File.
 */
package com.syvavo.recruit.user.ui.adapter.feedback;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.helper.glide.RoundedCornersTransformation;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.ui.dialog.ImageDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<String> images;
    private final Context mContext;

    private OnAddClickListener onAddClickListener;

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public FeedBackAdapter(Context context, List<String> images) {
        this.mContext = context;
        // The sentinel is appended to the list passed in, and this adapter keeps and mutates that
        // same list, so the caller's list holds it too.
        images.add("add");
        this.images = images;
    }


    public void addImage(String url) {
        // Inserting at size - 1 puts the path just before the sentinel. Example: with 8 paths plus
        // the sentinel (9 items), the new path goes to index 8 and the list grows to 10. The next
        // line then drops index 9, which is the sentinel, leaving 9 images and no add tile.
        images.add(images.size() - 1, url);
        if (images.size() > 9) images.remove(9);
        notifyDataSetChanged();
    }

    public List<File> getImage() {
        List<File> imageFiles = new ArrayList<>();
        // The sentinel is skipped and the files come out in display order, so with no images the
        // result is empty.
        for (String image : images) {
            if (!"add".equals(image)) {
                imageFiles.add(new File(image));
            }
        }
        return imageFiles;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_feed_back_image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setVisible(R.id.iv_close, !"add".equals(images.get(position)));
        ImageView ivImage = (ImageView) holder.getView(R.id.iv_image);
        ImageView ivClose = (ImageView) holder.getView(R.id.iv_close);
        if ("add".equals(images.get(position))) {
            ivImage.setImageResource(R.drawable.user_feed_back_camera_add);
        } else {
            Glide.with(ivImage).load(images.get(position)).apply(getRequestOptions()).into(ivImage);
        }
        ivImage.setOnClickListener(v -> {
            if ("add".equals(images.get(position))) {
                if (onAddClickListener != null) {
                    onAddClickListener.onAddClick();
                }
            } else {
                //预览
                ImageDialog imageDialog = new ImageDialog(mContext, images.get(position));
                imageDialog.show();
            }
        });
        ivClose.setOnClickListener(v -> {
            //删除
            images.remove(position);
            // Removing one of nine images leaves eight and no sentinel, so the add tile is
            // appended again. The contains check stops a second sentinel when one is already
            // present.
            if (images.size() < 9 && !images.contains("add")) images.add("add");
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }


    private RequestOptions getRequestOptions() {
        return new RequestOptions()
                .placeholder(R.mipmap.ic_default_banner)
                .error(R.mipmap.ic_default_banner)
                .transform(new RoundedCornersTransformation(ScreenUtils.dip2px(8), 0, RoundedCornersTransformation.CornerType.ALL));
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}

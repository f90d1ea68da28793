/*
 * Banner adapter that shows the carouselImage of each BannerInfo in a full-size ImageView loaded
 * with Glide. onCreateHolder builds the view, ImageHolder keeps it as an ImageView, and onBindView
 * loads the image with the options from getRequestOptions.
 */
package com.syvavo.recruit.support.common.helper.imageload;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.syvavo.recruit.support.common.model.BannerInfo;
import com.syvavo.recruit.support.helper.glide.GlideRoundTransform;
import com.syvavo.recruit.support.utils.android.ScreenUtils;

import java.util.List;

public class BannerGlideImageAdapter<T extends BannerInfo> extends BannerAdapter<T, BannerGlideImageAdapter.ImageHolder> {
    private int radius = 5;
    private Context mContext;

    public BannerGlideImageAdapter(Context context, List<T> datas) {

        super(datas);
        mContext = context;
        // The radius is kept in pixels: 5 dp becomes 5 times the screen density, for example 10 px
        // at density 2.
        radius = ScreenUtils.dip2px(5.0F);
    }

    public BannerGlideImageAdapter(List<T> datas, int radius) {
        super(datas);
        // The dp value given is converted to pixels here. This constructor leaves mContext unset.
        this.radius = ScreenUtils.dip2px(radius);
    }

    /**
     * 请求配置
     */
    protected RequestOptions getRequestOptions() {
        // A new options object is built for every bind, so a subclass can override this method to
        // change scaling or corners.
        RequestOptions options = new RequestOptions();
        //设置图片圆角
        return options.fitCenter().transform(new GlideRoundTransform(mContext, 6));
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The image fills the banner page, and ImageHolder depends on the item view being an
        // ImageView.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, T data, int position, int size) {
        // Glide.with(itemView) ties the request to the lifecycle of the view's host, and into()
        // cancels any earlier load still pending on a recycled ImageView.
        Glide.with(holder.itemView)
                .load(data.carouselImage)
                .apply(getRequestOptions())
                .into(holder.imageView);
    }

    protected static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            // The cast holds because onCreateHolder only ever passes an ImageView.
            imageView = (ImageView) view;
        }
    }
}

package com.obbevo.vidioedit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obbevo.vidioedit.model.LocalVideoModel;
import com.obbevo.vidioedit.utils.UIUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Grid of the device's videos: each cell shows the video's first frame and its length.
 */
public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.VideoHolder> {

    private static final int SPAN_COUNT = 4;

    private final Context mContext;
    private List<LocalVideoModel> mData;
    private OnItemClickListener mOnItemClickListener;

    public VideoGridAdapter(Context context, List<LocalVideoModel> data) {
        mContext = context;
        mData = data;
    }

    public void setData(List<LocalVideoModel> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = UIUtils.getScreenWidth() / SPAN_COUNT;
        FrameLayout cell = new FrameLayout(mContext);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView cover = new ImageView(mContext);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(cover, new FrameLayout.LayoutParams(size, size));
        TextView duration = new TextView(mContext);
        duration.setTextColor(Color.WHITE);
        duration.setTextSize(12);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        params.setMargins(0, 0, UIUtils.dp2Px(4), UIUtils.dp2Px(2));
        cell.addView(duration, params);
        return new VideoHolder(cell, cover, duration);
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, int position) {
        final LocalVideoModel model = mData.get(position);
        Glide.with(mContext).load(fileUri(model.getVideoPath())).centerCrop().into(holder.cover);
        long seconds = model.getDuration() / 1000;
        holder.duration.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    int pos = holder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(pos, mData.get(pos));
                }
            }
        });
    }

    private static android.net.Uri fileUri(String path) {
        return android.net.Uri.fromFile(new File(path));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView duration;

        VideoHolder(View itemView, ImageView cover, TextView duration) {
            super(itemView);
            this.cover = cover;
            this.duration = duration;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LocalVideoModel localVideoModel);
    }
}

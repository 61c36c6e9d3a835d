/*
 * Binds a list of FileImage entries to RecyclerView rows that each show one square thumbnail
 * loaded from the image's path, and forwards taps to a FileImageClickListener. It reuses the album
 * row layout but reads only its image view. setImages replaces the backing list and triggers a
 * full redraw.
 */
package com.aa.swipe.photo.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aa.swipe.R;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.model.FileImage;
import com.aa.swipe.ui.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import app.logging2.AppLogger;

public class FileImageAdapter extends RecyclerView.Adapter<FileImageAdapter.FileImageViewHolder> {
    /**
     * Package-visible and empty at start. setImages stores the given list reference as is, and
     * getItemCount treats null as zero items.
     */
    List<FileImage> mImages = new ArrayList<>();
    private Context mContext;
    private FileImageClickListener mFileImageClickListener;
    private int squareSize;
    private final ImageLoader2 imageLoader;

    public FileImageAdapter(Context context, FileImageClickListener fileImageClickListener, ImageLoader2 imageLoader) {
        mContext = context;
        mFileImageClickListener = fileImageClickListener;
        this.imageLoader = imageLoader;
        // Thumbnails are a fifth of the screen width
        squareSize = DisplayUtils.getScreenWidth(context) / 5;
    }

    @Override
    public FileImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listcell_album, parent, false);
        return new FileImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FileImageViewHolder holder, int position) {
        final FileImage fileImage = mImages.get(position);
        String urlPath = fileImage.getPath();
        AppLogger.logWarning("SwipeApplication", "urlPath: " + urlPath);
        // No load listener is passed, so nothing in this adapter reacts to the load's success or
        // failure. The image is requested at squareSize on both sides.
        imageLoader.load(holder.image, "PhotoPickerDeviceImage", urlPath, 0, 0, 0, true, false, true, false, true, null, squareSize, squareSize);

        // The listener is set again on each bind so that a recycled row reports the FileImage now
        // at its position. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFileImageClickListener != null) {
                    mFileImageClickListener.onFileImageClicked(fileImage);
                }
            }
        });
    }

    public void setImages(List<FileImage> fileImages) {
        mImages = fileImages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The null check means setImages(null) shows an empty list instead of throwing.
        return mImages != null ? mImages.size() : 0;
    }

    public static class FileImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public FileImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    public interface FileImageClickListener {
        void onFileImageClicked(FileImage fileImage);
    }
}

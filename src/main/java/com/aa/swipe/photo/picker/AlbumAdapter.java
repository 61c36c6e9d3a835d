/*
 * Shows photo albums in a RecyclerView, one row per album with a square thumbnail, a name and a
 * source label, and passes taps on a row to an AlbumClickListener. setAlbums swaps in the backing
 * list and redraws everything. onCreateViewHolder inflates a row, and AlbumViewHolder caches its
 * views. onBindViewHolder starts the thumbnail load and reveals the text only when the loader
 * reports success. Album is the small read-only shape every source must supply, and FacebookAlbum
 * instances get a different source label from all others.
 */
package com.aa.swipe.photo.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aa.swipe.R;
import com.aa.swipe.image.ImageLoadListener;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.model.FacebookAlbum;
import com.aa.swipe.ui.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.logging2.AppLogger;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setAlbums runs. setAlbums stores the caller's
     * list reference itself, so later changes made outside show up only after another notify.
     */
    private List<Album> mAlbums = new ArrayList<>();
    private Context mContext;
    private AlbumClickListener mListener;
    /**
     * Thumbnail edge in pixels, fixed at construction. Integer division truncates, so a 1080 px
     * wide screen gives 216, and a 1084 px one also gives 216.
     */
    private int squareSize;
    private final ImageLoader2 imageLoader;

    public AlbumAdapter(Context context, AlbumClickListener listener, ImageLoader2 imageLoader) {
        mContext = context;
        mListener = listener;
        this.imageLoader = imageLoader;
        // Thumbnails are a fifth of the screen width
        squareSize = DisplayUtils.getScreenWidth(context) / 5;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listcell_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AlbumViewHolder holder, int position) {
        final Album album = mAlbums.get(position);
        final String imageLocation = album.getImageLocation();

        // Name and location stay hidden until the album image has loaded
        holder.label.setText("");
        ((ViewGroup)holder.label.getParent()).setVisibility(View.INVISIBLE);
        holder.location.setVisibility(View.INVISIBLE);
        // Holders are recycled, which is why the text is reset above on every bind. Without that
        // reset, a reused row would show the previous album's name and label until its new image
        // loads.
        if (imageLocation != null) {
            // The listener is kept on the holder because the loader receives it only through a
            // WeakReference. Without this strong field it could be collected before the load
            // finishes, and the text would never appear. Rebinding replaces it, which leaves the
            // previous listener reachable only weakly.
            holder.loadListener = new ImageLoadListener() {
                        @Override
                        public void onSuccess() {
                            holder.label.setText(album.getName());
                            ((ViewGroup)holder.label.getParent()).setVisibility(View.VISIBLE);
                            holder.location.setVisibility(View.VISIBLE);
                            // The source label is chosen by runtime type: a FacebookAlbum gets
                            // location_facebook, and any other Album gets location_phone_storage.
                            holder.location.setText(mContext.getString(album instanceof FacebookAlbum ? R.string.location_facebook : R.string.location_phone_storage));
                        }

                        @Override
                        public void onError(Exception e) {
                            // A failure only logs, so the name and location stay invisible.
                            // String.valueOf turns a null message into the text "null".
                            AppLogger.logError("SwipeApplication", e, String.valueOf(e.getMessage()));
                        }
                    };
            imageLoader.load(holder.image, "PhotoPickerAlbumImage", imageLocation, 0, 0, 0,
                    true, false, true, false, true, new WeakReference<>(holder.loadListener), squareSize, squareSize);
        } else {
            // With no image location no load starts, so the row's text stays hidden and any
            // thumbnail left from the recycled view is cleared.
            holder.image.setImageDrawable(null);
        }

        // The click listener is set again on every bind so that a tap reports the album now at
        // this position, not the one the recycled view showed before. A null mListener turns taps
        // into no-ops.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAlbumClicked(album);
                }
            }
        });
    }

    public void setAlbums(List<Album> albums) {
        mAlbums = albums;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The null check keeps setAlbums(null) from crashing; it simply shows an empty list.
        return mAlbums != null ? mAlbums.size() : 0;
    }

    public interface AlbumClickListener {
        void onAlbumClicked(Album album);
    }

    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView label;
        private TextView location;
        private ImageLoadListener loadListener;

        public AlbumViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            label = itemView.findViewById(R.id.labelText);
            location = itemView.findViewById(R.id.location);
        }
    }

    /**
     * A row needs only a name and an image location. getImageLocation may return null, which
     * leaves the row without a thumbnail or text.
     */
    public interface Album {
        String getName();
        String getImageLocation();
    }
}

/*
 * Shows an image loaded from a URL, cropped to a square and clipped to a circle with a colored
 * border, plus a bottom strip with a label and a countdown text that is visible only while the
 * remaining time is positive. The constructor reads styled attributes, builds the child views and
 * registers a one-shot layout listener that starts the image load once the view has been laid out.
 * The loader callback stores a square-cropped bitmap and calls updateBorder, which recomputes the
 * shared circleRect and circleRadius and invalidates. dispatchDraw then pushes the bitmap and
 * border onto the circular image child and clips all children to that circle.
 */
package com.aa.swipe.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import imaging.ImageLoader;
import imaging.ImageTarget;
import imaging.DiskCachePolicy;
import imaging.MemoryCachePolicy;

import com.aa.swipe.util.TimeFormatter;

import de.hdodenhof.circleimageview.CircleImageView;

import textcompat.TextStyler;

import attrs.Styleables;

public class AccountView extends FrameLayout {
    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    /**
     * Id given to the timer TextView so setTimeRemaining can find it again with findViewById.
     */
    private static final int TIMER_ID = 31987;
    private String thumbUrl;
    /**
     * A value above zero turns on the timer strip and switches the border to boostColor.
     */
    private long timeRemaining;
    /**
     * Square-cropped image; while it is null, dispatchDraw draws no children at all.
     */
    private Bitmap bitmap;
    private LinearLayout linearLayout;
    /**
     * Stays zero until updateBorder runs with a non-zero size.
     */
    private float circleRadius;
    private int color = DEFAULT_BORDER_COLOR;
    private int boostColor = DEFAULT_BORDER_COLOR;
    private int boostBackgroundColor = DEFAULT_BORDER_COLOR;
    private int borderWidth = DEFAULT_BORDER_WIDTH;

    /**
     * Updated in place by updateBorder and read by both the clip path and the outline provider.
     */
    private final RectF circleRect = new RectF();
    private final Paint borderPaint = new Paint();
    /**
     * getContext() works here because field initializers run after the superclass constructor has
     * returned.
     */
    private final CircleImageView circleImageView = new CircleImageView(getContext());

    /**
     * Only a successful load acts; a failed or cleared load leaves the current bitmap unchanged.
     */
    private ImageTarget target = new ImageTarget() {
        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onLoadCleared(Drawable placeholderDrawable) {

        }

        @Override
        public void onResourceReady(Bitmap bitmap, ImageLoader.Source source) {
            setBitmap(bitmap);
        }
    };

    public AccountView(@NonNull Context context) {
        this(context, null);
    }

    public AccountView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Indices are positions in the Styleables.AccountView array, and the TypedArray is
        // recycled once every value has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.AccountView, defStyleAttr, 0);
        borderWidth = typedArray.getDimensionPixelSize(2, DEFAULT_BORDER_WIDTH);
        color = typedArray.getColor(3, DEFAULT_BORDER_COLOR);
        boostColor = typedArray.getColor(1, DEFAULT_BORDER_COLOR);
        boostBackgroundColor = typedArray.getColor(0, DEFAULT_BORDER_COLOR);
        thumbUrl = typedArray.getString(4);
        timeRemaining = typedArray.getInt(5, 0);
        typedArray.recycle();
        // Loading waits for the first layout pass, when the view's size is known.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Runs after the attributes are read, because buildTimerLayout uses boostBackgroundColor
        // and timeRemaining.
        initViews();
    }

    public final void buildTimerLayout() {
        linearLayout = new LinearLayout(getContext());
        // A fixed 40dp strip pinned to the bottom; the FrameLayout stacks it over the circle
        // image.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(getContext(), 40));
        layoutParams.gravity = Gravity.BOTTOM;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(boostBackgroundColor);
        linearLayout.setVisibility(hasTimeRemaining() ? VISIBLE : GONE);

        TextView boostText = new TextView(getContext());
        LinearLayout.LayoutParams boostLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // These margins are raw pixels, not dp.
        boostLayoutParams.setMargins(115, 8, 115, 0);
        boostText.setLayoutParams(boostLayoutParams);
        boostText.setText(getContext().getString(2131951889));
        boostText.setTextAlignment(LinearLayout.TEXT_ALIGNMENT_CENTER);
        boostText.setMaxLines(1);

        // Together with the single-line limit, the label shrinks in 1sp steps, from 9sp down to
        // 6sp, to fit its width.
        boostText.setAutoSizeTextTypeUniformWithConfiguration(6, 9, 1, TypedValue.COMPLEX_UNIT_SP);
        boostText.setTextAppearance(getContext(), 2132017152);
        linearLayout.addView(boostText);

        TextView timerText = new TextView(getContext());
        timerText.setId(TIMER_ID);
        LinearLayout.LayoutParams timerLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        timerLayoutParams.setMargins(0, 3, 0, 0);
        timerText.setLayoutParams(timerLayoutParams);
        // Initial text, replaced with the formatted value when setTimeRemaining gets a positive
        // time.
        timerText.setText("29:59");
        timerText.setTextAlignment(LinearLayout.TEXT_ALIGNMENT_CENTER);

        TextStyler.apply(timerText, 2132017153);
        linearLayout.addView(timerText);

        addView(linearLayout);
    }


    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Removes itself first, so the thumbnail is requested only on the first layout.
            getViewTreeObserver().removeOnGlobalLayoutListener(this);

            loadThumbnail();
        }
    };

    /**
     * Returns the largest square centered in the padded area; for a 200x120 view with 10px padding
     * on every side, the inner area is 180x100, so size is 100 and the rect is (50, 10, 150, 110).
     */
    public final RectF computeCircleRect() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight(),
                height = getHeight() - getPaddingTop() - getPaddingBottom(),
                size = Math.min(width, height);
        float originLeft = getPaddingLeft() + (width - size) / 2.0f,
                originTop = getPaddingTop() + (height - size) / 2.0f;
        return new RectF(originLeft, originTop, originLeft + size, originTop + size);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (bitmap == null) {
            // Short circuit because the bitmap haven't loaded yet
            return;
        }
        // Bitmap and border are reapplied on every draw, so the border color follows the current
        // timeRemaining.
        applyBitmap(bitmap);
        circleImageView.setBorderWidth(borderWidth);
        circleImageView.setBorderColor(hasTimeRemaining() ? boostColor : color);
        // The clip also covers the timer strip, so its corners are cut by the circle.
        Path path = new Path();
        path.addCircle(circleRect.centerX(), circleRect.centerY(), circleRadius, Path.Direction.CW);
        path.close();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    public boolean hasTimeRemaining(){
        return timeRemaining > 0L;
    }

    public final void applyBitmap(Bitmap bitmap) {
        circleImageView.setImageBitmap(bitmap);
    }

    /**
     * Keeps the centered square; a 300x200 bitmap gives size 200, x 50, y 0.
     */
    public final Bitmap cropToSquare(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;

        return Bitmap.createBitmap(bitmap, x, y, size, size);
    }

    public final void initViews() {
        setOutlineProvider(new CircleOutlineProvider());
        // Clearing first prevents duplicate children if initViews runs again.
        removeAllViews();
        addView(circleImageView);
        circleImageView.setBorderOverlay(true);
        buildTimerLayout();
    }

    public class CircleOutlineProvider extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            Rect r = new Rect();
            // roundOut grows the rect to integer bounds, and a corner radius of half the width
            // turns the rounded rect into a circle.
            circleRect.roundOut(r);
            outline.setRoundRect(r, r.width() / 2.0f);
        }
    }

    public final void loadThumbnail() {
        // A null, empty or whitespace-only URL loads nothing.
        String currentUrl = thumbUrl != null ? thumbUrl : "";
        if (currentUrl.trim().isEmpty()) {
            return;
        }

        // With a bitmap already present, only the geometry is refreshed.
        if (bitmap != null) {
            updateBorder();
        } else {
            // The loader resizes and center-crops to a square of this dimension, with both memory
            // and disk cache policies set to NO_CACHE.
            int thumbSize = (int) getResources().getDimension(2131165270);

            ImageLoader.getInstance().load(currentUrl)
                    .resize(thumbSize, thumbSize)
                    .centerCrop()
                    .diskCache(DiskCachePolicy.NO_CACHE)
                    .memoryCache(MemoryCachePolicy.NO_CACHE)
                    .into(target);
        }
    }

    public final void updateBorder() {
        // Before layout both sides are zero, and computing the circle then would give an empty
        // clip.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(color);
        borderPaint.setStrokeWidth(borderWidth);

        circleRect.set(computeCircleRect());
        // The rect is square, so both halves are equal; min keeps the radius within the rect.
        circleRadius = Math.min(circleRect.height() / 2.0f, circleRect.width() / 2.0f);
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A resize recomputes the circle so the clip and outline match the new size.
        super.onSizeChanged(w, h, oldw, oldh);

        updateBorder();
    }

    public void setBitmap(Bitmap bitmap) {
        // Invoked by the loader target; the crop is done before the geometry is updated.
        this.bitmap = cropToSquare(bitmap);
        updateBorder();
    }

    public void setThumbnail(String url) {
        // A null URL, or one equal to the current URL, changes nothing.
        if (url != null && !url.equals(thumbUrl)) {
            this.thumbUrl = url;
            if (bitmap != null) {
                // Frees the old bitmap's pixel memory before the reference is dropped and a new
                // load starts.
                bitmap.recycle();
            }
            bitmap = null;

            loadThumbnail();
        }
    }

    public void setTimeRemaining(long timeRemaining){
        this.timeRemaining = timeRemaining;
        if(hasTimeRemaining()){
            if(linearLayout != null){
                TextView timerText = (TextView)linearLayout.findViewById(TIMER_ID);
                timerText.setText(TimeFormatter.format(timeRemaining));
            }
        }
        // The visibility is read before the line below updates it, so this also refreshes the
        // border when the strip was hidden before this call.
        if(!hasTimeRemaining() || linearLayout.getVisibility() == GONE){
            updateBorder();
        }
        if(linearLayout != null){
            linearLayout.setVisibility(hasTimeRemaining() ? VISIBLE : GONE);
        }
    }
}

/*
 * Stand-in for com.github.massoudss:waveformSeekBar 5.x (JitPack only, not served here): a seek
 * bar drawn as the bars of an audio waveform. Samples come from an int array (or, for a file,
 * from its bytes); the progress runs from 0 to maxProgress, moves by touch and is reported to
 * onProgressChanged like the library. Only the members the app calls.
 */
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class WaveformSeekBar extends View {
    private int[] sample = new int[0];
    private float progress = 0f;
    private float maxProgress = 100f;
    private float visibleProgress = 0f;
    private SeekBarOnProgressChanged onProgressChanged;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint played = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(Color.LTGRAY);
        played.setColor(Color.DKGRAY);
    }

    public void setSampleFrom(int[] samples) {
        sample = samples == null ? new int[0] : samples.clone();
        invalidate();
    }

    /** Samples the file's bytes (one bar per block) as the waveform to draw. */
    public void setSampleFrom(String path) {
        // The library decodes the audio file into amplitudes, whereas this stub reads raw bytes:
        // it takes the largest absolute byte of up to 4096 bytes from each of 64 equal blocks. A
        // 1,000,000-byte file gives blocks of 15625 bytes, so 4096 are read and 11529 skipped per
        // bar, and a read failure leaves no bars.
        File file = new File(path);
        int bars = 64;
        int[] result = new int[bars];
        try (FileInputStream in = new FileInputStream(file)) {
            long block = Math.max(1, file.length() / bars);
            byte[] buffer = new byte[(int) Math.min(block, 4096)];
            for (int i = 0; i < bars; i++) {
                int read = in.read(buffer);
                if (read <= 0) break;
                int peak = 0;
                for (int j = 0; j < read; j++) peak = Math.max(peak, Math.abs(buffer[j]));
                result[i] = peak;
                long skip = block - read;
                if (skip > 0) in.skip(skip);
            }
        } catch (IOException e) {
            result = new int[0];
        }
        setSampleFrom(result);
    }

    public int[] getSample() {
        return sample;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(maxProgress, value));
        if (onProgressChanged != null) onProgressChanged.onProgressChanged(this, progress, false);
        invalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float value) {
        maxProgress = value;
        invalidate();
    }

    /** How much of the progress range the view shows at once, centred on the progress (0: all of it). */
    public float getVisibleProgress() {
        return visibleProgress;
    }

    public void setVisibleProgress(float value) {
        visibleProgress = Math.max(0f, value);
        invalidate();
    }

    public SeekBarOnProgressChanged getOnProgressChanged() {
        return onProgressChanged;
    }

    public void setOnProgressChanged(SeekBarOnProgressChanged listener) {
        onProgressChanged = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
            float fraction = Math.max(0f, Math.min(1f, (event.getX() - getPaddingLeft()) / width));
            progress = fraction * maxProgress;
            if (onProgressChanged != null) onProgressChanged.onProgressChanged(this, progress, true);
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sample.length == 0) return;
        int max = 1;
        for (int s : sample) max = Math.max(max, s);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        int first = 0;
        int count = sample.length;
        if (visibleProgress > 0f && maxProgress > 0f && visibleProgress < maxProgress) {
            count = Math.max(1, Math.round(sample.length * visibleProgress / maxProgress));
            first = Math.max(0, Math.min(sample.length - count, Math.round(sample.length * progress / maxProgress) - count / 2));
        }
        float barWidth = width / count;
        float mid = getHeight() / 2f;
        float playedUntil = maxProgress > 0 ? left + width * (progress / maxProgress * sample.length - first) / count : left;
        for (int i = first; i < first + count; i++) {
            float x = left + (i - first) * barWidth;
            float half = Math.max(1f, mid * sample[i] / max);
            canvas.drawRect(x, mid - half, x + barWidth * 0.6f, mid + half, x < playedUntil ? played : background);
        }
    }
}

/*
 * Stand-in for com.xw.repo:bubbleseekbar's BubbleConfigBuilder (see BubbleSeekBar.java): sets the
 * range, sections and progress of its seek bar on build().
 */
package com.xw.repo;

/**
 * Chained setters hold range, progress and section count; build() hands the builder itself to its
 * seek bar's config.
 */
public class BubbleConfigBuilder {
    float min = 0f;
    float max = 100f;
    float progress = 0f;
    int sectionCount = 10;
    private final BubbleSeekBar seekBar;

    BubbleConfigBuilder(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public BubbleConfigBuilder min(float min) {
        this.min = min;
        this.progress = Math.max(progress, min);
        return this;
    }

    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    public BubbleConfigBuilder progress(float progress) {
        this.progress = progress;
        return this;
    }

    public BubbleConfigBuilder sectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
        return this;
    }

    public void build() {
        seekBar.config(this);
    }
}

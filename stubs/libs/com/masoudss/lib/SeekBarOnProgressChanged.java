/*
 * Stand-in for com.github.massoudss:waveformSeekBar's progress listener (see WaveformSeekBar.java).
 */
package com.masoudss.lib;

public interface SeekBarOnProgressChanged {
    void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser);
}

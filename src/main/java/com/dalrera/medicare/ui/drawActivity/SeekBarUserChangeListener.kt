package com.dalrera.medicare.ui.drawActivity

import android.widget.SeekBar

/**
 * Passes on the progress of changes the user makes, not those set from code.
 */
class SeekBarUserChangeListener(
    private val onProgressChanged: (Int) -> Unit
) : SeekBar.OnSeekBarChangeListener {
    /**
     * Progress set from code is not passed on, so updating the bar in code can't loop back into
     * the handler.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) onProgressChanged(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}

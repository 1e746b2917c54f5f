/*
 * Runs on the Timer's background thread and posts each tick of the split activity onto its host's
 * UI thread.
 */
package app.ui.misc

import com.yx.initiation.ui.activity.NumSplitActivity
import java.util.TimerTask

class SplitTimerTask(private val activity: NumSplitActivity) : TimerTask() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun run() {
        this.activity.hostActivity.runOnUiThread { this.activity.onTimerTick() }
    }
}

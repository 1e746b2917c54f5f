package util

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat

object ActivityLauncher {
    /** Opens cls with a shared-element transition from view, under the transition name name. */
    @JvmStatic
    fun startActivity(activity: Activity, cls: Class<*>, view: View, name: String) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, name)
        activity.startActivity(Intent(activity, cls), options.toBundle())
    }
}

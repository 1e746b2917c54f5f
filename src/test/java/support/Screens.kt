package support

import android.os.Looper
import androidx.fragment.app.Fragment
import base.BaseActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A tab fragment in a running BaseActivity, as MainActivity hosts it. */
object Screens {
    fun <T : Fragment> host(fragment: T): T {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }
}

package base

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of every screen. It is a coroutine scope of its own, cancelled when the activity is
 * destroyed, so work launched on it never outlives the screen.
 */
open class BaseActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    /** The activity itself, for the helpers that take a context or an activity. */
    val hostActivity: BaseActivity
        get() = this

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}

package resource

import android.content.Context
import android.view.View

/**
 * Look-ups by id and by name: a child view of a bound layout, and a resource id from its type and
 * name.
 */
object ResourceUtils {

    /** The view with this id under rootView (rootView itself included), or null. */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = rootView.findViewById(id)

    /** The id of the resource of this type ("raw", "mipmap"…) and name in the app, or 0. */
    @JvmStatic
    fun getResId(context: Context, type: String, name: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)

    /** Throws the failure that a finished request holds in place of its value. */
    @JvmStatic
    fun checkResult(value: Any?) {
        if (value is Throwable) throw value
    }
}

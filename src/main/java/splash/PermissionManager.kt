package splash

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

/**
 * The permissions SplashTask asks the host for, and what runs once they are answered: the host's
 * onRequestPermissionsResult hands on to onResult.
 */
class PermissionManager(val host: Activity, val requestCode: Int) {
    val mContext: Context = host
    var permissions: Array<String> = emptyArray()
    var onGranted: (() -> Unit)? = null
    var onDenied: ((Array<String>) -> Unit)? = null

    fun onResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) onGranted?.invoke() else onDenied?.invoke(denied.toTypedArray())
    }
}

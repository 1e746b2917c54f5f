/*
 * Runs one of two splash steps, chosen by the action code. Code 0 starts the splash timer. Any
 * other code configures the activity's permission manager, with SplashLaunchTask as the granted
 * callback and SplashPermissionCallback as the denied one. It then checks each permission with
 * ContextCompat and splits the results into granted and denied. If none are denied, the granted
 * callback runs at once; otherwise only the missing permissions are requested through the
 * manager's host with its request code.
 */
package app.ui.misc

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.yx.initiation.ui.activity.SplashActivity
import com.yx.initiation.ui.activity.SplashLaunchTask
import com.yx.initiation.ui.activity.SplashPermissionCallback
import config.PermissionList
import java.util.Arrays

class SplashTask(private val splashActivity: SplashActivity, private val action: Int) : Runnable {

    override fun run() {
        when (action) {
            // Only the exact value 0 skips the permission check; every other value, including
            // negatives, takes the permission path.
            0 -> {
                splashActivity.startSplashTimer()
            }
            else -> {
                val manager = splashActivity.mPermissionManager
                // copyOf with length 1 keeps just the first entry of the permission list, so only
                // that one is checked and requested.
                val permissions = Arrays.copyOf(PermissionList.permissions, 1)
                manager.permissions = permissions
                manager.onGranted = SplashLaunchTask(splashActivity)
                manager.onDenied = SplashPermissionCallback(splashActivity)
                val context = manager.mContext
                // LinkedHashMap keeps insertion order, so the denied array is requested in the
                // same order as the list.
                val results = LinkedHashMap<String, Int>()
                for (permission in permissions) {
                    results[permission] = ContextCompat.checkSelfPermission(context, permission)
                }
                val granted = ArrayList<String>()
                val denied = ArrayList<String>()
                for ((permission, result) in results) {
                    // Any result other than PERMISSION_GRANTED is treated as denied.
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        granted.add(permission)
                        continue
                    }
                    denied.add(permission)
                }
                // Only ask for the permissions that are not granted yet
                if (denied.isEmpty()) {
                    // Nothing is missing, so no request is made and launch continues directly.
                    manager.onGranted?.invoke()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // requestPermissions on the host needs API 23 (M); older devices go through
                    // ActivityCompat.
                    manager.host.requestPermissions(denied.toTypedArray(), manager.requestCode)
                } else {
                    ActivityCompat.requestPermissions(manager.host, denied.toTypedArray(), manager.requestCode)
                }
            }
        }
    }
}

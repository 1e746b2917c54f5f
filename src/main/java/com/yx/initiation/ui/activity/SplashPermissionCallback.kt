/*
 * Permission callback that ignores the result array and initializes the splash activity's SDK.
 */
package com.yx.initiation.ui.activity

class SplashPermissionCallback(private val activity: SplashActivity) : (Array<String>) -> Unit {
    override fun invoke(results: Array<String>) {
        SplashActivity.initSdk(activity)
    }

}

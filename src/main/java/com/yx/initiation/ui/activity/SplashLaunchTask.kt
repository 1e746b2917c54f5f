/*
 * Runnable task that starts SDK initialization for the given splash activity.
 */
package com.yx.initiation.ui.activity

class SplashLaunchTask(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        SplashActivity.initSdk(activity)
    }
}

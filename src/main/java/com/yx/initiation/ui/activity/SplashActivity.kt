/*
 * Consent is stored as the boolean agreed in the privacy preferences. When it is set, onCreate
 * runs SplashTask at once. Otherwise the PrivacyDialog reports back through onAgree, which stores
 * consent and runs the same task, or through onDisagree, which finishes the activity. Permission
 * results are passed on to mPermissionManager, and initSdk starts the ad SDK with SplashAction and
 * SplashTask callbacks.
 */
package com.yx.initiation.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import app.ads.SdkInitCallback
import app.ui.misc.SplashTask
import base.BaseActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.yx.initiation.R
import com.yx.initiation.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import privacy.PrivacyDialog
import splash.PermissionManager
import splash.SplashAction

/**
 * The launcher: privacy consent (asked until given once), the permission check, the ad SDK and its
 * splash ad, then the main screen.
 */
class SplashActivity : BaseActivity(), PrivacyDialog.Callback {
    companion object {
        fun initSdk(activity: SplashActivity) {
            TTAdSdk.init(activity, SdkInitCallback(SplashAction(activity), SplashTask(activity, 0)))
        }
    }

    val mPermissionManager = PermissionManager(this, 1)
    var splashContainer: FrameLayout? = null
    private val prefs get() = getSharedPreferences("privacy", MODE_PRIVATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        splashContainer = findViewById(R.id.splash_container)
        if (prefs.getBoolean("agreed", false)) {
            SplashTask(this, 1).run()
        } else {
            val dialog = PrivacyDialog(this)
            // The dialog's agree path calls listener?.onAgree(), so without this assignment
            // agreeing would only dismiss the dialog.
            dialog.listener = this
            dialog.show()
        }
    }

    override fun onAgree() {
        prefs.edit().putBoolean("agreed", true).apply()
        SplashTask(this, 1).run()
    }

    override fun onDisagree() = finish()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mPermissionManager.onResult(requestCode, permissions, grantResults)
    }

    fun startSplashTimer() {
        launch(Dispatchers.Main) {
            // The delay runs on the activity's own scope, which BaseActivity cancels in onDestroy,
            // so a splash closed within the 2 seconds never opens MainActivity.
            delay(2000L)
            goToMain()
        }
    }

    fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing keeps the splash out of the back stack.
        finish()
    }
}

/*
 * Listens to download progress for an app promoted by an ad; onDownloadActive is the only callback
 * with a body, and it marks that a download has begun, while every other event is ignored.
 */
package app.ui.misc

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

class AppDownloadListener() : TTAppDownloadListener {
    private var downloadStarted = false

    override fun onIdle() {
    }

    override fun onDownloadActive(
        totalBytes: Long, currBytes: Long, fileName: String, appName: String
    ) {
        // The flag latches on the first progress callback, and nothing here sets it back.
        if (!downloadStarted) {
            downloadStarted = true
        }
    }

    override fun onDownloadPaused(
        totalBytes: Long, currBytes: Long, fileName: String, appName: String
    ) {
    }

    override fun onDownloadFailed(
        totalBytes: Long, currBytes: Long, fileName: String, appName: String
    ) {
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
    }

    override fun onInstalled(fileName: String, appName: String) {
    }
}

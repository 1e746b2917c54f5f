/*
 * Click handler, usable as any (View) -> Unit, that copies a fixed contact address to the
 * clipboard as plain text, then shows a confirmation toast.
 */
package app.training

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import util.ToastUtil

class CopyEmailListener(val fragment: AboutFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val cm = fragment.hostActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("text", "contact@mail.example")
        cm.setPrimaryClip(mClipData) //传入一个ClipData对象即可

        ToastUtil.show(fragment.hostActivity(), "复制成功")

    }
}

/*
 * Builds a dialog that shows the privacy notice and cannot be dismissed by touches outside it or
 * by the back key. Its tip line has two bracketed titles that are clickable spans, and these open
 * the policy and agreement pages. Both spans get this dialog so they can reach its context. The
 * decline and agree buttons get listeners built with this dialog and an integer code.
 */
package privacy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.ui.misc.AgreeClickListener
import com.yx.initiation.R
import com.yx.initiation.ui.views.AlignTextView
import presenter.ActionClickListener

class PrivacyDialog(ctx: Context) : Dialog(ctx) {

    var bodyText: AlignTextView? = null

    var privacyText: TextView? = null

    var agreeButton: TextView? = null

    var dialogContext: Context? = null

    var listener: Callback? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        this.dialogContext = ctx

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setContentView(R.layout.dialog_privacy)
        // These two calls mean only the dialog's two buttons can close it.
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)

        bodyText = window?.findViewById(R.id.privacy_body)
        privacyText = window?.findViewById(R.id.privacy_tip)
        agreeButton = window?.findViewById(R.id.agree_button)

        val builder = SpannableStringBuilder()
        builder.append("你可阅读《隐私政策》与《用户协议》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。")
        // The offsets count characters in the literal above: 4 is the bracket that opens the first
        // title and 11 the bracket that opens the second. If the text is edited, these numbers
        // must be recounted.
        builder.setSpan(PrivacyLinkSpan(this), 4, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AgreementLinkSpan(this), 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff1e80ff")),
            4,
            17,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A transparent highlight hides the tap flash, and LinkMovementMethod is what sends taps
        // to the ClickableSpans.
        privacyText?.highlightColor = Color.parseColor("#00000000")
        privacyText?.movementMethod = LinkMovementMethod.getInstance()
        privacyText?.text = builder

        bodyText?.text =
            "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n"
        window?.findViewById<TextView>(R.id.no_privacy_button)
            ?.setOnClickListener(ActionClickListener(5, this))
        agreeButton?.setOnClickListener(AgreeClickListener(4, this))
    }

    interface Callback {

        fun onAgree()

        fun onDisagree()
    }
}

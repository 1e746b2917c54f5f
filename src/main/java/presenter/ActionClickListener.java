package presenter;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yx.initiation.ui.activity.ArticleBrowserActivity;
import com.yx.initiation.ui.activity.NineNineActivity;
import com.yx.initiation.ui.activity.PlusGridActivity;

import widget.DialogBuilder;
import privacy.PrivacyDialog;

/**
 * 点击事件监听, 处理不同场景下的事件监听需求.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The runtime type of target depends on action. A mismatched pair fails with
        // ClassCastException at the cast.
        switch (action) {
            case 0: {
                CompareGamePresenter this$0 = (CompareGamePresenter) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.binding.calulateOperator.setText("");
                break;
            }
            case 1: {
                ArticleBrowserActivity this$0 = (ArticleBrowserActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            case 2: {
                NineNineActivity this$0 = (NineNineActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            case 3: {
                PlusGridActivity this$0 = (PlusGridActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            case 4: {
                DialogBuilder dialog = (DialogBuilder) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Every exception from dismissing is swallowed, including the one for an unset
                // dialog, so the click then does nothing.
                try {
                    Dialog dialog1 = dialog.dialog;
                    if (dialog1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        // If the call above returns, throw null raises a NullPointerException,
                        // which the catch below also swallows.
                        throw null;
                    }
                    dialog1.dismiss();
                } catch (Exception e) {
                    // 忽略异常
                }
                break;
            }
            // Any action other than 0..4 treats target as a PrivacyDialog.
            default: {
                PrivacyDialog this$0 = (PrivacyDialog) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dialog is dismissed before onDisagree runs. A null listener means the dialog
                // just closes.
                this$0.dismiss();
                PrivacyDialog.Callback listener = this$0.getListener();
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        }
    }
}

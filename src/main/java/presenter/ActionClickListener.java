/*
 * Routes one click to one of several targets, picked by the action code given at construction: 0
 * clears the operator text on a CompareGamePresenter, 1 to 3 each finish one of three activities,
 * 4 dismisses a DialogBuilder's dialog, and any other code treats the target as a PrivacyDialog
 * and reports disagreement. The target's runtime type must match its action code.
 */
package presenter;

import android.view.View;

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
        // A target that doesn't match its action code fails with ClassCastException at click time,
        // not when the listener is built; for example, action 2 with an ArticleBrowserActivity
        // target throws here.
        switch (action) {
            case 0: {
                CompareGamePresenter presenter = (CompareGamePresenter) this.target;
                presenter.binding.calulateOperator.setText("");
                break;
            }
            case 1: {
                ArticleBrowserActivity activity = (ArticleBrowserActivity) this.target;
                activity.finish();
                break;
            }
            case 2: {
                NineNineActivity activity = (NineNineActivity) this.target;
                activity.finish();
                break;
            }
            case 3: {
                PlusGridActivity activity = (PlusGridActivity) this.target;
                activity.finish();
                break;
            }
            case 4: {
                DialogBuilder dialog = (DialogBuilder) this.target;
                // Any exception from dismiss is swallowed, so a failed dismiss never propagates
                // out of onClick.
                try {
                    dialog.dialog.dismiss();
                } catch (Exception e) {
                    // 忽略异常
                }
                break;
            }
            default: {
                PrivacyDialog dialog = (PrivacyDialog) this.target;
                // The dialog is dismissed before onDisagree runs. A null listener means the dialog
                // just closes.
                dialog.dismiss();
                PrivacyDialog.Callback listener = dialog.getListener();
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        }
    }
}

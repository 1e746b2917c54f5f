package presenter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * 按键点击监听, 由 action 决定行为.
 */
public final class CalcKeyListener implements View.OnClickListener {
    public final int action;
    public final BasePresenter owner;

    public CalcKeyListener(BasePresenter owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // One listener class serves several buttons, and action chooses the behaviour. Any value
        // outside 0..3 goes to default.
        switch (action) {
            case 0: {
                BasePresenter this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.binding.calulateOperator.setText(">");
                break;
            }
            case 1: {
                BasePresenter this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.binding.calulateOperator.setText("=");
                break;
            }
            case 2: {
                BasePresenter this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.binding.resultNumber.setText("");
                break;
            }
            case 3: {
                BasePresenter this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.submit();
                break;
            }
            // Unlike the other branches, default does not run the null check on owner.
            default: {
                BasePresenter $this$run = this.owner;
                $this$run.startGame();
                // After start, the action button is rebound to action 3, so the next click submits
                // instead of starting again.
                $this$run.binding.actionButton.setOnClickListener(new CalcKeyListener($this$run, 3));
            }
        }
    }
}

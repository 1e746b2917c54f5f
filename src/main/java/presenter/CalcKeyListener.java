/*
 * Maps an action code to one change on the owner's calculator views: 0 writes ">", 1 writes "=", 2
 * clears the result field, 3 submits, and any other code starts the game.
 */
package presenter;

import android.view.View;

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
        switch (action) {
            case 0: {
                owner.binding.calulateOperator.setText(">");
                break;
            }
            case 1: {
                owner.binding.calulateOperator.setText("=");
                break;
            }
            case 2: {
                owner.binding.resultNumber.setText("");
                break;
            }
            case 3: {
                owner.submit();
                break;
            }
            default: {
                owner.startGame();
                // After the game starts, the action button is rebound to action 3, so its next
                // press submits instead of starting again.
                owner.binding.actionButton.setOnClickListener(new CalcKeyListener(owner, 3));
            }
        }
    }
}

/*
 * Handles clicks on the comparison screen, including cycling the countdown timer. Action 0 writes
 * "<", 1 submits, and codes above 2 start the game and rebind the action button to submit. Action
 * 2 steps the timer and plays a matching countdown sound through the shared player held in
 * GameState.
 */
package presenter;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import game.GameState;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import resource.ResourceUtils;

import java.util.concurrent.CancellationException;

/**
 * 点击事件监听, 其中包括定时器的切换.
 */
public final class TimerClickListener implements View.OnClickListener {
    public final int action;
    public final BasePresenter owner;

    public TimerClickListener(BasePresenter owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (action) {
                case 0: {
                    owner.binding.calulateOperator.setText("<");
                    break;
                }
                case 1: {
                    owner.submit();
                    break;
                }
                case 2: {
                    // The timer cycles 5 → 10 → unlimited → 5; any value other than 5 or 10,
                    // including the 0 set below, takes the 5-second branch.
                    int timerSeconds = owner.timerSeconds;
                    if (timerSeconds == 5) {
                        owner.setTimer(10);

                        // The sound name is "timedown" plus timerSeconds as read after setTimer,
                        // e.g. "timedown10" when setTimer left it at 10.
                        int resId = ResourceUtils.getResId(owner.activity, "raw", "timedown" + owner.timerSeconds);
                        Context context = owner.activity;
                        // On first use, MediaPlayer.create returns an already prepared player.
                        // Later calls reuse that instance, so it is reset, given the raw
                        // resource's descriptor, offset and length, and prepared again before
                        // playback.
                        if (GameState.mediaPlayer == null) {
                            GameState.mediaPlayer = MediaPlayer.create(context, resId);
                        } else {
                            MediaPlayer mediaPlayer = GameState.mediaPlayer;
                            if (mediaPlayer != null) mediaPlayer.reset();
                            AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(resId);
                            MediaPlayer mediaPlayer2 = GameState.mediaPlayer;
                            if (mediaPlayer2 != null) {
                                mediaPlayer2.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                            }
                            // The descriptor may be closed as soon as setDataSource returns.
                            assetFileDescriptor.close();
                            MediaPlayer mediaPlayer3 = GameState.mediaPlayer;
                            if (mediaPlayer3 != null) {
                                mediaPlayer3.prepare();
                            }
                        }
                        MediaPlayer mp = GameState.mediaPlayer;
                        // MediaPlayer.create returns null when it fails, so this check turns that
                        // into an exception here.
                        Intrinsics.checkNotNull(mp);
                        GameState.activePlayer = mp;
                        GameState.startPlayback();
                    } else if (timerSeconds == 10) {
                        // Switching to unlimited cancels the countdown job held statically on
                        // BasePresenter, if one exists, then shows "∞" with a full progress bar.
                        // timerSeconds 0 marks this state for the next tap.
                        Job job = BasePresenter.timerJob;
                        if (job != null) {
                            CancellationException cancellation = new CancellationException("0");
                            cancellation.initCause(null);
                            job.cancel(cancellation);
                        }
                        owner.timerSeconds = 0;
                        owner.binding.timerText.setText("∞");
                        owner.binding.timerProgress.setProgress(100);
                    } else {
                        owner.setTimer(5);

                        int resId = ResourceUtils.getResId(owner.activity, "raw", "timedown" + owner.timerSeconds);
                        Context context = owner.activity;
                        if (GameState.mediaPlayer == null) {
                            GameState.mediaPlayer = MediaPlayer.create(context, resId);
                        } else {
                            MediaPlayer mediaPlayer = GameState.mediaPlayer;
                            if (mediaPlayer != null) mediaPlayer.reset();
                            AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(resId);
                            MediaPlayer mediaPlayer2 = GameState.mediaPlayer;
                            if (mediaPlayer2 != null) {
                                mediaPlayer2.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                            }
                            assetFileDescriptor.close();
                            MediaPlayer mediaPlayer3 = GameState.mediaPlayer;
                            if (mediaPlayer3 != null) {
                                mediaPlayer3.prepare();
                            }
                        }
                        MediaPlayer mp = GameState.mediaPlayer;
                        Intrinsics.checkNotNull(mp);
                        GameState.activePlayer = mp;
                        GameState.startPlayback();
                    }
                    break;
                }
                default: {
                    owner.startGame();
                    owner.binding.actionButton.setOnClickListener(new CalcKeyListener(owner, 3));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // setDataSource 和 prepare 会抛出受检异常, 这里不包装直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged while the compiler
        // sees no checked exception.
        throw (T) thrown;
    }
}

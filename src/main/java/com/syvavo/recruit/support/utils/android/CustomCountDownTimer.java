/*
 * Counts down on one background scheduled thread and reports to a listener on the main thread.
 * start schedules TimerRunnable at a fixed delay of one interval. Each run subtracts the interval
 * under the timer's lock and posts onTick, or onFinish once nothing remains. cancel, pause and
 * resume only set flags that the next run reads, so they take effect up to one interval later. The
 * executor is created only in the constructor and is shut down on finish or cancel.
 */
package com.syvavo.recruit.support.utils.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 这是一个自定义的倒计时器，提供延长倒计时时间的功能.
 *
 */
public class CustomCountDownTimer {

    public static final String TAG = "CustomCountDownTimer";

    //剩余倒计时时间
    private long stopTimeInFuture;

    //倒计时总时间
    private long millisInFuture;

    //轮询间隔
    private final long countdownInterval;

    private TimerTickListener tickListener;

    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private ScheduledExecutorService scheduler;

    //终止标记
    private boolean isCancelled = false;

    //暂停标记
    private boolean isPaused = false;

    /**
     * @param millisInFuture    计时总时间
     * @param countDownInterval 轮询间隔
     */
    public CustomCountDownTimer(long millisInFuture, long countDownInterval, TimerTickListener timerTickListener) {
        this.millisInFuture = millisInFuture;
        this.stopTimeInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
        this.tickListener = timerTickListener;
        scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    public synchronized void start() {
        isCancelled = false;
        isPaused = false;
        scheduler.scheduleWithFixedDelay(new TimerRunnable(), countdownInterval, countdownInterval, TimeUnit.MILLISECONDS);
    }

    public final synchronized void cancel() {
        isCancelled = true;
    }

    public final synchronized void pause() {
        isPaused = true;
    }

    public final synchronized void resume() {
        isPaused = false;
    }

    //延长时间
    public synchronized void extendTime(long time) {
        // Adds to the remaining time, so a running countdown lasts time ms longer; a negative
        // value shortens it.
        stopTimeInFuture += time;
        millisInFuture += time;
    }

    private class TimerRunnable implements Runnable {

        @Override
        public void run() {
            // Cancelling stops the executor and reports onCancel instead of a tick. A pause skips
            // the decrement, so paused runs use up none of the remaining time.
            if (isCancelled) {
                scheduler.shutdown();
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tickListener.onCancel();
                    }
                });
            } else if (!isPaused) {
                final long remaining;
                synchronized (CustomCountDownTimer.this) {
                    stopTimeInFuture -= countdownInterval;
                    remaining = stopTimeInFuture;
                }
                mainThreadHandler.post(new Runnable() {
                    // Keeps the value read under the lock for the main-thread callback. Example:
                    // 3000 ms with a 1000 ms interval gives onTick(2000), then onTick(1000), then
                    // onFinish when the value reaches 0.
                    long millisLeft = remaining;

                    @Override
                    public void run() {
                        if (millisLeft <= 0) {
                            tickListener.onFinish();
                            scheduler.shutdown();
                        } else {
                            tickListener.onTick(millisLeft);
                        }
                    }
                });
            }
        }
    }

    public interface TimerTickListener {
        void onTick(long millisUntilFinished);

        void onCancel();

        void onFinish();
    }
}

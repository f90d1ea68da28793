/*
 * Runs a countdown on a single-thread scheduled executor, subtracting the interval from the
 * remaining time on each run and posting onTick, onFinish or onCancel to the main thread. The
 * executor is shut down after finish or cancel, so calling start again afterwards is rejected by
 * the executor. pause and resume only flip a flag: runs keep firing while paused but leave the
 * remaining time unchanged. extendTime adds to the remaining time while the countdown runs.
 */
package com.syvavo.recruit.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

//倒计时工具类
public class CustomCountDownTimer {
    public static final String TAG = "CustomCountDownTimer";
    private ScheduledExecutorService scheduler;
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private volatile boolean isCancelled = false;
    private volatile boolean isPaused = false;
    private long millisInFuture;
    /**
     * Remaining milliseconds, starting equal to millisInFuture and reduced by one interval on each
     * unpaused run.
     */
    private long stopTimeInFuture;
    private final long countdownInterval;
    private TimerTickListener tickListener;

    public interface TimerTickListener {
        void onTick(long millisUntilFinished);

        void onFinish();

        void onCancel();
    }

    public CustomCountDownTimer(long millisInFuture, long countDownInterval, TimerTickListener tickListener) {
        this.millisInFuture = millisInFuture;
        this.stopTimeInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
        this.tickListener = tickListener;
        scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    private class TimerRunnable implements Runnable {
        @Override
        public void run() {
            if (isCancelled) {
                // Cancellation is noticed only on the next scheduled run, so onCancel arrives up
                // to one interval after cancel() is called.
                scheduler.shutdown();
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tickListener.onCancel();
                    }
                });
            } else if (!isPaused) {
                synchronized (CustomCountDownTimer.this) {
                    // Example: 3000 ms with a 1000 ms interval leaves 2000, then 1000, then 0,
                    // giving ticks of 2000 and 1000 followed by onFinish; the starting 3000 is
                    // never reported.
                    stopTimeInFuture -= countdownInterval;
                }
                mainThreadHandler.post(new Runnable() {
                    // Captured on the scheduler thread when the post is made, so a later decrement
                    // or extendTime does not change what this tick reports.
                    long millisLeft = stopTimeInFuture;

                    @Override
                    public void run() {
                        if (millisLeft <= 0) {
                            tickListener.onFinish();
                            scheduler.shutdown();
                        } else
                            tickListener.onTick(millisLeft);
                    }
                });
            }
        }
    }

    public synchronized void start() {
        isCancelled = false;
        isPaused = false;
        // The first run comes one interval after start, and each later run waits one interval
        // after the previous run ends.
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

    public synchronized void extendTime(long millis) {
        stopTimeInFuture += millis;
        millisInFuture += millis;
    }
}

package com.syvavo.recruit.support.utils.android;

import android.view.View;

import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 防止按钮或者view被快速点击
 *
 */
public class ClickUtils {

    private static ConcurrentHashMap<Integer, Long> fastClickMap = new ConcurrentHashMap<Integer, Long>();
    private static final int FAST_ASTRIC_MIN_TIME = 1000;

    public static synchronized boolean isFastClick(int key) {
        return isDoubleClick(key, FAST_ASTRIC_MIN_TIME);
    }

    /**
     * The first call for a key records the time and returns false. Calls within timeSpan return
     * true without moving the recorded time, so the window runs from that first click. After the
     * window, the call records its own time and returns false, starting a new window.
     */
    public static synchronized boolean isDoubleClick(int key, long timeSpan) {
        long time = System.currentTimeMillis();
        if (fastClickMap.containsKey(key)) {
            long lastClickTime = fastClickMap.get(key);
            // abs keeps the check working if the clock is set back.
            if (Math.abs(time - lastClickTime) < timeSpan) {
                return true;
            } else {
                fastClickMap.put(key, time);
                return false;
            }
        }
        fastClickMap.put(key, time);
        return false;
    }





    /**
     * 防快速点击事件
     */
    public abstract class NoDoubleClickListener implements View.OnClickListener {
        public static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Clicks within 1000 ms of the last accepted click are dropped. lastClickTime starts
            // at 0, so the first click always passes.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onNoDoubleClick(v);
            }
        }

        protected abstract void onNoDoubleClick(View v);
    }

}

package com.syvavo.recruit;

import static com.syvavo.recruit.testing.AppTestSupport.idleFor;
import static com.syvavo.recruit.testing.AppTestSupport.latestDialog;
import static com.syvavo.recruit.testing.AppTestSupport.launch;
import static com.syvavo.recruit.testing.AppTestSupport.nextStarted;
import static com.syvavo.recruit.testing.AppTestSupport.screen;

import android.app.Activity;
import android.content.Intent;

import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The start command (README): boots the app from its manifest as a fresh install against the
 * backend stand-in and prints each screen it reaches with its visible texts. Not part of the test
 * run (surefire excludes it); run with -Dtest=AppStart.
 */
@RunWith(AppTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(AppTestSupport.app(), SplashAc.class.getName());
        Activity activity = launch(SplashAc.class, main);
        idleFor(1000);
        System.out.println(screen(activity));
        if (latestDialog() != null) {
            System.out.println("-- tap 同意");
            latestDialog().findViewById(R.id.tv_confirm).performClick();
        }
        for (int step = 0; step < 5; step++) {
            idleFor(1000);
            Intent next = nextStarted(activity);
            if (next == null) {
                break;
            }
            System.out.println("-- the app asks for " + next.getComponent().getClassName());
            activity = launch(next);
            idleFor(1000);
            System.out.println(screen(activity));
        }
    }
}

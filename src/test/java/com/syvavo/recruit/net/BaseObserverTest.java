/*
 * Feeds BaseObserver hand-built responses and exceptions and records what reaches the user. A
 * minimal IView collects toast messages into one list, and onSuccess puts results into another.
 * answer() parses a JSON envelope with Gson into BaseResponse<String> and passes it to a new
 * observer's onNext. The tests cover a success code, error codes and their toasts, the lost-login
 * bizCodes with and without a stored member, and the texts shown for four transport exceptions.
 */
package com.syvavo.recruit.net;

import static com.syvavo.recruit.testing.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.login.ui.activity.LoginAc;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.base.IView;
import com.syvavo.recruit.support.common.model.login.UserInfo;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.testing.AppTestSupport;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/** How the response envelope's codes and the transport errors reach the user. */
@RunWith(AppTestRunner.class)
public class BaseObserverTest {
    /**
     * Both lists are shared by every observer a test builds, so several answers can be checked
     * together, in order.
     */
    private final List<String> toasts = new ArrayList<>();
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess();
    }

    private BaseObserver<String> observer() {
        // Reports itself as running and records only showToast. Every other callback does nothing.
        IView view = new IView() {
            public boolean isRunning() { return true; }
            public Context getViewContext() { return null; }
            public void showToast(String message) { toasts.add(message); }
            public void showLoading() { }
            public void hideLoading() { }
            public boolean isShowLoading() { return false; }
            public void startAc(Class targetClass, Bundle bundle) { }
            public void startAc(Class targetClass) { }
            public void startAc(Intent intent) { }
            public void finish() { }
        };
        return new BaseObserver<String>(view) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                results.add(response.getResult());
            }
        };
    }

    private void answer(String json) {
        // The anonymous TypeToken subclass keeps the generic type, so result is read as a String.
        BaseResponse<String> response = new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() { }.getType());
        observer().onNext(response);
    }

    @Test
    public void envelopeCodes() {
        // Code "0" is success: onSuccess runs and no toast is shown.
        answer("{\"code\":\"0\",\"result\":\"ok\"}");
        assertEquals("[ok]", results.toString());

        answer("{\"code\":\"1001\",\"msg\":\"验证码错误\"}");
        // Other codes toast their msg. Code -3 also gets "(:-3)" appended, and neither answer
        // reaches onSuccess, so results still holds one entry.
        answer("{\"code\":\"-3\",\"msg\":\"超时\"}");
        assertEquals("[验证码错误, 超时(:-3)]", toasts.toString());
        assertEquals(1, results.size());
    }

    @Test
    public void lostLoginClearsTheMemberAndAsksForLoginOnlyWhenLoggedIn() {
        // bizCode 000001 with no member stored: no toast is shown and the uid stays empty.
        answer("{\"code\":\"\",\"bizCode\":\"000001\",\"msg\":\"请先登录\"}");
        assertEquals(0, toasts.size());
        assertEquals("", UserConfig.getUid());

        // Stores a member, so the next lost-login answer finds one logged in.
        UserInfo user = new UserInfo();
        user.memberId = "10001";
        user.token = "t";
        UserConfig.saveUser(user);
        // With a member stored, bizCode 000002 clears the member, toasts the msg and starts
        // LoginAc.
        answer("{\"code\":\"\",\"bizCode\":\"000002\",\"msg\":\"请先登录\"}");
        assertFalse(UserConfig.isLogined());
        assertEquals("[请先登录]", toasts.toString());
        assertEquals(LoginAc.class.getName(), awaitStarted(null).getComponent().getClassName());
    }

    @Test
    public void transportErrorsShowTheirTexts() {
        // An HTTP 500 with an empty body. Each of the four exceptions maps to its own fixed text,
        // checked below in this order.
        observer().onError(new HttpException(retrofit2.Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), ""))));
        observer().onError(new ConnectException());
        observer().onError(new SocketTimeoutException());
        observer().onError(new JsonParseException("bad"));
        assertEquals("[请求连接出错, 连接错误, 连接超时, 数据解析失败]", toasts.toString());
    }
}

/*
 * Turns the RxJava events of a BaseResponse request into UI feedback through an optional IView.
 * onStart may show a loading dialog, and onNext and onError hide it whenever a view is present. A
 * successful response goes to the subclass's onSuccess. A failed one either clears the login and
 * opens the login page, for biz codes "000001" and "000002", or becomes a toast through
 * onError(String, String) and onErrorMsg. Exceptions are sorted into fixed local codes, which
 * onException maps to fixed messages. Subclasses must implement onSuccess and may override the
 * public error hooks.
 */
package com.syvavo.recruit.bussiness.bussiness.base;

import android.accounts.NetworkErrorException;
import android.net.ParseException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.google.gson.JsonParseException;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.base.IView;
import com.syvavo.recruit.support.common.model.BaseModel;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.android.NumberUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * <p>
 * 类描述：公用的RxJava订阅者封装
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {
    /**
     * 错误数据
     */
    public static final int NETWORK_ERROR = 100000; //网络连接错误
    /**
     * The only code for which onException shows the caller's own msg instead of a fixed text.
     */
    public static final int NOT_TRUE_OVER = 1004;

    /**
     * These codes are passed only to onException from onError(Throwable) and are never compared
     * with server response codes.
     */
    public static final int CONNECT_TIMEOUT = 1005; //连接超时
    public static final int CONNECT_ERROR = 1006; //连接错误
    public static final int BAD_NETWORK = 1007;  //网络出现问题,无法正常请求数据
    public static final int PARSE_ERROR = 1008;  //解析数据失败

    /**
     * Target for loading and toast calls. It is null after the no-argument constructor, so every
     * use checks it first.
     */
    protected IView mBaseView;

    /**
     * 是否显示loading弹框
     */
    private boolean mIsShowLoading;

    /**
     * Without a view, no loading dialog or toast is shown; onSuccess, logging and the login-lost
     * handling still run.
     */
    public BaseObserver() {
    }

    public BaseObserver(IView view) {
        this.mBaseView = view;
    }

    /**
     * Only this constructor can turn on the loading dialog in onStart; the other two leave
     * mIsShowLoading false.
     */
    public BaseObserver(IView view, boolean isShowLoading) {
        this.mBaseView = view;
        this.mIsShowLoading = isShowLoading;
    }

    /**
     * DisposableObserver calls this once when the subscription starts, before any onNext or
     * onError, so the dialog is already up when a result arrives.
     */
    @Override
    protected void onStart() {
        if (mIsShowLoading && mBaseView != null) {
            mBaseView.showLoading();
        }
    }

    /**
     * 成功回调方法
     */
    public abstract void onSuccess(BaseResponse<T> response);

    /**
     * hideLoading runs for every response when a view is present, even if no dialog was shown, so
     * IView has to accept a hide without a matching show.
     */
    @Override
    public void onNext(BaseResponse<T> response) {
        if (mBaseView != null) {
            mBaseView.hideLoading();
        }
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            // For the login-lost codes, user data is cleared and the login page opened only while
            // UserConfig still reports a login. A second failing request after the first cleared
            // it does nothing, and no error hook runs in either case.
            if (StringUtils.isEquals("000001", response.getBizCode())
                    || StringUtils.isEquals("000002", response.getBizCode())) {
                //请先登录后再返回功能界面（登录状态丢失了，需要退出到登录界面再登陆）
                //只有json中错误码为000001和000002的都是如下处理
                if (UserConfig.isLogined()) {
                    UserConfig.clearUserInfo();
                    ARouter.getInstance().build(RoutePath.Login.LOGIN).navigation();
                    if (StringUtils.isNotEmpty(response.getMsg())) {
                        if (mBaseView != null) {
                            mBaseView.showToast(response.getMsg());
                        }
                    }
                }
            } else {
                // A non-empty server code takes precedence. Only when it is empty is the result's
                // BaseModel msg shown, and a result that is not a BaseModel is only logged, with
                // no callback.
                if (StringUtils.isNotEmpty(response.getCode())) {
                    onError(response.getCode(), response.getMsg());
                } else if (response.getResult() instanceof BaseModel) {
                    BaseModel baseData = ((BaseModel) response.getResult());
                    ALog.d("data.msg:" + baseData.msg);
                    if (StringUtils.isNotEmpty(baseData.msg)) {
                        onErrorMsg(baseData.msg);
                    }
                } else {
                    ALog.e("request onNext 错误数据");
                }
            }
        }
    }

    /**
     * Handles failures that produce no BaseResponse, such as HTTP status errors, transport errors
     * and decoding errors. RxJava ends the stream after this, so onSuccess never follows.
     */
    @Override
    public void onError(Throwable e) {
        ALog.e("request onError :" + e.getMessage());
        e.printStackTrace();
        if (mBaseView != null) {
            mBaseView.hideLoading();
        }
        // Checks run in order and the first match wins. SocketTimeoutException extends
        // InterruptedIOException, so a socket timeout lands in the timeout branch, while a
        // java.util.concurrent TimeoutException lands in the connect-error branch.
        if (e instanceof HttpException) {
            //   HTTP错误
            onException(BAD_NETWORK, "");
        } else if (e instanceof ConnectException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException
                || e instanceof TimeoutException
                || e instanceof SSLException) {
            //   连接错误
            onException(CONNECT_ERROR, "");
        } else if (e instanceof InterruptedIOException) {
            //  连接超时
            onException(CONNECT_TIMEOUT, "");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //  解析错误
            onException(PARSE_ERROR, "");
        } else {
            if (e != null) {
                // Any other throwable is shown through its toString, which for most exceptions is
                // the class name followed by the message.
                onErrorMsg(e.toString());
            } else {
                onErrorMsg("未知错误");
            }
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * 请求异常方法
     */
    private void onException(int code, String msg) {
        // Maps each code to a fixed text. The default branch, reached by NETWORK_ERROR or any
        // unlisted code, shows nothing.
        switch (code) {
            case CONNECT_ERROR:
                onErrorMsg("连接错误");
                break;

            case CONNECT_TIMEOUT:
                onErrorMsg("连接超时");
                break;

            case BAD_NETWORK:
                onErrorMsg("请求连接出错");
                break;

            case PARSE_ERROR:
                onErrorMsg("数据解析失败");
                break;

            case NOT_TRUE_OVER:
                onErrorMsg(msg);
                break;

            default:
                break;
        }
    }

    /**
     * 请求失败Msg 处理
     */
    public void onErrorMsg(String msg) {
        // Every failure toast in this class goes through here except the login-lost message in
        // onNext, so overriding this changes how those errors appear. An empty message, or no
        // view, is dropped silently.
        if (StringUtils.isNotEmpty(msg) && mBaseView != null) {
            mBaseView.showToast(msg);
        }
    }

    /**
     * 请求失败code 处理
     */
    public void onError(String code, String msg) {
        // Negative codes get the code appended. For example, code "-3" with msg "失败" shows
        // "失败(:-3)", and code "2001" shows the msg alone.
        if (NumberUtils.toInteger(code) < 0) {
            if (StringUtils.isNotEmpty(msg)) {
                onErrorMsg(msg + "(:" + code + ")");
            }
        } else {
            onErrorMsg(msg);
        }
    }
}

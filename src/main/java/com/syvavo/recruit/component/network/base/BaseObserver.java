/*
 * An RxJava observer base that turns a BaseResponse stream into UI feedback. onStart can show a
 * loading view, and both onNext and onError hide it. onNext passes successful responses to the
 * subclass's onSuccess. onError maps the thrown exception's type to a code, and onException turns
 * that code into toast text. A failed response with a session-expiry biz code clears the stored
 * user and opens the login route. Other failures end in onErrorMsg, which subclasses can override
 * to change how messages appear.
 */
package com.syvavo.recruit.component.network.base;

import android.accounts.NetworkErrorException;
import android.net.ParseException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bank.baseframe.base.IView;
import com.bank.baseframe.utils.android.LogUtils;
import com.bank.baseframe.utils.android.NumberUtils;
import com.bank.baseframe.utils.android.ToastUtils;
import com.bank.baseframe.utils.java.StringUtils;
import com.blankj.ALog;
import com.google.gson.JsonParseException;
import com.syvavo.recruit.common.store.UserConfig;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * T is the payload type inside BaseResponse; subclasses must supply onSuccess and may override the
 * two message hooks.
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    // 自定义 在结果非200 的情况下
    public static final int NOT_TRUE_OVER = 1004;
    /**
     * 请求网络超时
     */
    public static final int CONNECT_TIMEOUT = 1005;
    /**
     * 服务器连接错误
     */
    public static final int CONNECT_ERROR = 1006;
    /**
     * 网络连接异常
     */
    public static final int BAD_NETWORK = 1007;
    /**
     * onException has a case for this code that shows nothing, and onError never produces it.
     */
    public static final int NETWORK_ERROR = 100000;
    /**
     * 数据解析错误
     */
    public static final int PARSE_ERROR = 1008;
    protected IView mBaseView;
    /**
     * False unless the two-argument constructor sets it, so the other constructors never show a
     * loading view.
     */
    private   boolean mIsShowLoading;

    /**
     * Without a view, loading is neither shown nor hidden, but error texts still reach toasts.
     */
    public BaseObserver() {

    }

    public BaseObserver(IView baseView) {
        mBaseView = baseView;
    }

    /**
     * @param baseView
     * @param isShowLoading 请求是否显示加载框
     */
    public BaseObserver(IView baseView, boolean isShowLoading) {
        mBaseView = baseView;
        mIsShowLoading = isShowLoading;
    }

    @Override
    protected void onStart() {
        LogUtils.d("request onStart");
        // The null check is needed because a caller can pass a null view to the two-argument
        // constructor.
        if (mIsShowLoading && mBaseView != null) {
            mBaseView.showLoading();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        ALog.e("request onError :" + throwable.getMessage());
        throwable.printStackTrace();
        // The view is hidden whether or not it was shown, so a failed request does not leave the
        // loading view up.
        if (mBaseView != null)
            mBaseView.hideLoading();
        // The branches are tested top to bottom. Any HttpException, whatever its status, becomes
        // BAD_NETWORK. A java.util.concurrent TimeoutException counts as a connection error.
        // SocketTimeoutException, a subclass of InterruptedIOException, lands in CONNECT_TIMEOUT.
        if (throwable instanceof HttpException) {
            // HTTP错误
            onException(BAD_NETWORK, "");
        } else if (throwable instanceof ConnectException
                || throwable instanceof NetworkErrorException
                || throwable instanceof UnknownHostException || throwable instanceof TimeoutException) {
            // 连接错误
            onException(CONNECT_ERROR, "");
        } else if (throwable instanceof InterruptedIOException) {
            // 连接超时
            onException(CONNECT_TIMEOUT, "");
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            // 解析错误
            onException(PARSE_ERROR, "");
        } else {
            // 未知错误
            if (throwable != null) {
                // An unclassified throwable shows its toString, which is the class name followed
                // by the message.
                onErrorMsg(throwable.toString());
            } else {
                // Reached only when onError is called with a null throwable.
                onErrorMsg("未知错误");
            }
        }
    }

    /**
     * Maps a code to fixed toast text. msg is used only for NOT_TRUE_OVER, and NETWORK_ERROR or
     * any unlisted code shows nothing.
     */
    private void onException(int unknownError, String msg) {
        switch (unknownError) {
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
            case NETWORK_ERROR:
                break;
            case NOT_TRUE_OVER:
                onErrorMsg(msg);
                break;
        }
    }


    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        LogUtils.d("request onNext");
        if (mBaseView != null)
            mBaseView.hideLoading();
        if (baseResponse.isSuccess()) {
            onSuccess(baseResponse);
        } else {
            // Biz codes 000001 and 000002 count as an expired token. When nobody is logged in,
            // this branch does nothing at all, not even onErrorMsg.
            if (StringUtils.isEquals("000001", baseResponse.getBizCode()) || StringUtils.isEquals("000002", baseResponse.getBizCode())) {
                //token 过期
                if (UserConfig.isLogined()) {
                    UserConfig.clearUserInfo();
                    //跳转到重新登录的页面
                    ARouter.getInstance().build("/login/InputPhoneAc").navigation();
                    if (StringUtils.isNotEmpty(baseResponse.getMsg())) {
                        ToastUtils.getInstance().show(baseResponse.getMsg());
                    }
                }
            } else {
                // A non-empty response code goes to the overridable onError(code, message).
                // Otherwise, the message is taken from the result, but only when the result is a
                // BaseModel.
                if (StringUtils.isNotEmpty(baseResponse.getCode())) {
                    onError(baseResponse.getCode(), baseResponse.getMsg());
                } else {
                    if (baseResponse.getResult() instanceof BaseModel) {
                        BaseModel data = (BaseModel) baseResponse.getResult();
                        ALog.d("data.msg:" + data.msg);
                        if (StringUtils.isNotEmpty(data.msg)) {
                            // An empty data.msg shows nothing, so that failure is visible only in
                            // the log.
                            onErrorMsg(data.msg);
                        }
                    } else
                        LogUtils.e("request onNext 错误数据");
                }
            }
        }
    }

    /**
     * Called only when isSuccess is true, after the loading view has been hidden.
     */
    public abstract void onSuccess(BaseResponse<T> baseResponse);

    /**
     * Receives every error text in this class except the token-expiry toast, which goes straight
     * to ToastUtils. Null or empty text is dropped.
     */
    public void onErrorMsg(String message) {
        if (StringUtils.isNotEmpty(message)) {
            ToastUtils.getInstance().show(message);
        }
    }

    public void onError(String code, String message) {
        // A negative code is appended to the text: code "-3" with message "fail" shows
        // "fail(:-3)". Zero or positive codes show the message alone.
        if (NumberUtils.toInteger(code) < 0) {
            if (StringUtils.isNotEmpty(message)) {
                onErrorMsg(message + "(:" + code + ")");
            } else {
                // The message is empty on this path, so onErrorMsg shows nothing.
                onErrorMsg(message);
            }
        } else {
            onErrorMsg(message);
        }
    }
}

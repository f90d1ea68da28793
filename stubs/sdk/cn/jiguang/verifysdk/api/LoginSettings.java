// Stand-in for JVerification (cn.jiguang.verifysdk, not served by any registry here): only the members this app calls.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    int timeout;
    AuthPageEventListener authPageEventListener;
    boolean autoFinish;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }
}

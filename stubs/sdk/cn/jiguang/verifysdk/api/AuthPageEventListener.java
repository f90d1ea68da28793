// Stand-in for JVerification (cn.jiguang.verifysdk, not served by any registry here): only the members this app calls.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}

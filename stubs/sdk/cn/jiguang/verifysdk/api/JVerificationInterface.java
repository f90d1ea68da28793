// Stand-in for JVerification (cn.jiguang.verifysdk, not served by any registry here): only the members this app calls.
// Operator one-key login needs a SIM and the operator's network, which this machine has not: the service reports
// itself unavailable and every request fails.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    private static final int CODE_UNAVAILABLE = -1;
    private static final String MSG_UNAVAILABLE = "one-key login service is not available here (no SIM / operator network)";
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE, null);
    }

    public static void getToken(Context context, int timeoutMs, VerifyListener listener) {
        listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE, null);
    }
}

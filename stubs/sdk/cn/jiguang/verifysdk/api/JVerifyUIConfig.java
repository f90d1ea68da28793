// Stand-in for JVerification (cn.jiguang.verifysdk, not served by any registry here): only the members this app calls.
package cn.jiguang.verifysdk.api;

public class JVerifyUIConfig {
    boolean privacyState;

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            config.privacyState = checked;
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}

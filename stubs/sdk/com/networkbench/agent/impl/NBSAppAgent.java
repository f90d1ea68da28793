// Stand-in for Tingyun NBSAppAgent (com.networkbench.agent, not served by any registry here): only the members this app calls.
package com.networkbench.agent.impl;

public final class NBSAppAgent {
    private static volatile String userIdentifier;

    private NBSAppAgent() {
    }

    public static void setUserIdentifier(String id) {
        userIdentifier = id;
    }
}

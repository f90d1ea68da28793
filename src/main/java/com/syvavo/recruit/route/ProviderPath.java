/*
 * Holds the route path string under which a provider is registered.
 */
package com.syvavo.recruit.route;

public class ProviderPath {
    public static final String PATH_JPushProvider = "/main/provider/JPushProvider";
}

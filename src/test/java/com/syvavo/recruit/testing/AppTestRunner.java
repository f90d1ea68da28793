package com.syvavo.recruit.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.RecruitStubServer;

/**
 * Robolectric with the backend stand-in: the server starts once per JVM before any Application
 * is created, and the setting recruit.baseUrl points the app at it. The stand-in's classes are
 * shared with the sandbox (not re-loaded in it), so tests see the same running server.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static RecruitStubServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (AppTestRunner.class) {
            if (server == null) {
                server = RecruitStubServer.start(0);
                System.setProperty("recruit.baseUrl", server.baseUrl());
            }
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquireClass(AppTestRunner.class.getName())
                // Umeng's classes carry no stack map frames: instrumenting rewrites them with frames
                .addInstrumentedPackage("com.umeng")
                .build();
    }
}

package com.pelvivel.luck.calendar.app.module.debugtool.support;

/**
 * Which server environment the app talks to, and whether the hidden test mode is on. Both are
 * kept by providers that MainApp installs (backed by SPUtils); without providers the app is in
 * Product with test mode off.
 */
public class AppEnvironment {

    /**
     * The order matters: the debug tool lists Dev, Test, Uat, Product in rows 0..3, and the
     * environment is stored as its ordinal.
     */
    public enum Environment2 {
        Dev, Test, Uat, Product
    }

    public interface EnvironmentProvider {
        int getEnvironment();

        void setEnvironment(int environment);
    }

    public interface TestModeProvider {
        void setTestMode(boolean isOpen);

        boolean isTestMode();
    }

    private static EnvironmentProvider environmentProvider;
    private static TestModeProvider testModeProvider;

    public static void setProviders(EnvironmentProvider environment, TestModeProvider testMode) {
        environmentProvider = environment;
        testModeProvider = testMode;
    }

    public static Environment2 getEnvironment() {
        if (environmentProvider == null) {
            return Environment2.Product;
        }
        return Environment2.values()[environmentProvider.getEnvironment()];
    }

    public static void setEnvironment(Environment2 environment) {
        if (environmentProvider != null) {
            environmentProvider.setEnvironment(environment.ordinal());
        }
    }

    public static boolean isTestMode() {
        return testModeProvider != null && testModeProvider.isTestMode();
    }

    public static void setTestMode(boolean isOpen) {
        if (testModeProvider != null) {
            testModeProvider.setTestMode(isOpen);
        }
    }
}

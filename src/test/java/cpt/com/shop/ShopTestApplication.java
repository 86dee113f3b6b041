package cpt.com.shop;

import cpt.com.shop.application.CptApplication;

/**
 * The application under Robolectric. It leaves out CptApplication's analytics and crash-report
 * set-up: the UMeng and Bugly SDKs reach out to their own hosts on the internet, which this
 * machine must not contact, and UMeng's classes carry stack maps that the JVM's verifier refuses.
 */
public class ShopTestApplication extends CptApplication {

    @Override
    public void onCreate() {
    }
}

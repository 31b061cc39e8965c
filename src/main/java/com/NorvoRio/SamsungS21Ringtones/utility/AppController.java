package com.NorvoRio.SamsungS21Ringtones.utility;

import android.app.Application;

/**
 * The app's Application, kept so that helpers without a context can reach one.
 */
public class AppController extends Application {
    private static AppController instance;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

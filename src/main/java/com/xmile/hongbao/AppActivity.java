/*
 * Each time this activity is created, it posts a notification through PushNotifier after the
 * superclass setup runs.
 */
package com.xmile.hongbao;

import android.app.Activity;
import android.os.Bundle;

import unnamed.PushNotifier;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PushNotifier().showNotification(this);
    }

}

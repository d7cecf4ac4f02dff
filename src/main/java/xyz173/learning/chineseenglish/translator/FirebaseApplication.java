/*
 * Gives the Firebase client the application context as the app process starts.
 */
package xyz173.learning.chineseenglish.translator;

import android.app.Application;

import com.firebase.client.Firebase;

public class FirebaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Firebase.setAndroidContext(this);
    }
}

// Stand-in for Firebase Installations (not served here):
// com.google.firebase.installations.FirebaseInstallationsApi. Only the calls the app makes.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstallationsApi {

    Task<String> getId();
}

/*
 * Member-injection contract: an implementation fills the dependencies of a given FirebaseService.
 */
package notifications.firebase;

import com.bravevan.myapplication.notifications.firebase.FirebaseService;

public interface FirebaseServiceInjector {
    void injectFirebaseService(FirebaseService firebaseService);
}

// Stand-in for Firebase Remote Config (not served here):
// com.google.firebase.remoteconfig.FirebaseRemoteConfigValue. Only the calls the app makes.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    long asLong();

    double asDouble();

    String asString();

    boolean asBoolean();

    int getSource();
}

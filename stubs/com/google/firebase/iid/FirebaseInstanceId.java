// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which no registry serves:
// the token is the system property "firebase.token" or a random one kept for the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = System.getProperty("firebase.token", UUID.randomUUID().toString());

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}

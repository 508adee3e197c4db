// Stand-in for Firebase Installations (not served here):
// com.google.firebase.installations.FirebaseInstallations. The installation id is made on the
// device (22 URL-safe base64 characters from a random UUID, the real id's shape) once per process
// and answered from memory; nothing is registered with a server.
package com.google.firebase.installations;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.ByteBuffer;
import java.util.UUID;

public class FirebaseInstallations implements FirebaseInstallationsApi {

    private static FirebaseInstallations instance;

    private String id;

    private FirebaseInstallations() {
    }

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    @Override
    public synchronized Task<String> getId() {
        // Kept only for this process, unlike Firebase, which stores the id across restarts.
        if (id == null) {
            UUID uuid = UUID.randomUUID();
            ByteBuffer buffer = ByteBuffer.allocate(17);
            buffer.putLong(uuid.getMostSignificantBits());
            buffer.putLong(uuid.getLeastSignificantBits());
            byte[] bytes = buffer.array();
            // The first four bits are the fixed prefix 0111 the real ids carry.
            bytes[16] = bytes[0];
            bytes[0] = (byte) (0x70 | (bytes[0] & 0x0F));
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)
                    .substring(0, 22);
        }
        return Tasks.forResult(id);
    }
}

/* Stand-in for Firebase common (not served here): the installer-name helper its registrar uses. */
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The name made safe for a user-agent entry. */
    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}

/* Stand-in for a Firebase internal type (Firebase is not served here), named as the app uses it. */
package v4;

/** Crash-report settings: when they expire and how long they may be cached. */
public final class Settings {
    public final long expiresAtMillis;
    public final int cacheDurationSeconds;

    public Settings(long expiresAtMillis, int cacheDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }
}

// Stand-in for Crashlytics' app settings (not served): the settings version they were read with
// and how long they stay cached.
package ah;

public class a_2 {
    public int settingsVersion;
    public int cacheDurationSeconds = 3600;

    public a_2() {
    }

    public a_2(int settingsVersion, int cacheDurationSeconds) {
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }
}

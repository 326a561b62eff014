/*
 * Holds a settings store, shared preferences, a latch and a two-thread executor, and writes a
 * device id into the settings under the "device" section and "id" key.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeviceIdStore {
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final SharedPreferences prefs;
    public final CountDownLatch ready;
    public final SettingsStore settings;

    public DeviceIdStore(SettingsStore settingsStore, SharedPreferences sharedPreferences, CountDownLatch countDownLatch) {
        this.settings = settingsStore;
        this.prefs = sharedPreferences;
        this.ready = countDownLatch;
    }

    /**
     * Each byte becomes two lowercase hex digits, negatives as their unsigned value, so {15, -96}
     * gives "0fa0" and an empty array gives "".
     */
    public static String toHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            sb.append(String.format("%02x", Byte.valueOf(b)));
        }
        return sb.toString();
    }

    public final void saveDeviceId(String str) {
        // Locking on the settings object keeps the section check, creation and put together
        // against other code locking the same object.
        synchronized (this.settings) {
            if (!this.settings.entries.containsKey("device")) {
                this.settings.putSection("device", new SettingsStore.Section());
            }
            ((SettingsStore.Section) this.settings.entries.get("device")).putValue("id", str);
        }
    }
}

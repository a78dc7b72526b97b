/*
 * Callback that receives the new notification permission state as a boolean.
 */
package app.notification;

public interface NotificationPermissionListener {
    void onNotificationPermissionChanged(boolean enabled);
}

/*
 * Notification permission contract: prompt suspends and yields a Boolean, and handlers are added
 * or removed through subscribe and unsubscribe.
 */
package app.notification;

import com.onesignal.common.events.IEventNotifier;

import kotlin.coroutines.Continuation;

public interface PermissionPrompter extends IEventNotifier {
    boolean getCanRequestPermission();

    boolean getHasSubscribers();

    Object prompt(boolean fallbackToSettings, Continuation<? super Boolean> continuation);

    void subscribe(Object handler);

    void unsubscribe(Object handler);
}

/*
 * Suspending source of a UUID, written as a Kotlin suspend function seen from Java.
 */
package app.device;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public interface IdProvider {
    Object getId(Continuation<? super UUID> continuation);
}

// Stand-in for the push SDK's event notifier contract (not served): handlers subscribe to events.
package com.onesignal.common.events

interface IEventNotifier<THandler> {
    val hasSubscribers: Boolean

    fun subscribe(handler: THandler)

    fun unsubscribe(handler: THandler)
}

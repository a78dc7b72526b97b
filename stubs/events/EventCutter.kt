// Stand-in for the bank-linking SDK's click throttle (not served): when the last event came.
package events

interface EventCutter

class EventCutterImpl : EventCutter {
    var lastEventTimeMs = 0L
}

// Stand-in for window's WindowInfoTracker as the Java adapter wraps it (not served).
package windowinfo

class LayoutTracker(val callbackAdapter: Any?)

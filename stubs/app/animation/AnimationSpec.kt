// Stand-in for Compose animation's AnimationSpec (not served for Android): a tween's duration.
package app.animation

/**
 * Holds only a duration, unlike Compose's AnimationSpec interface.
 */
class AnimationSpec<T>(val durationMillis: Int)

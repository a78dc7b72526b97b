// Stand-in for Compose foundation's MutatePriority (not served for Android; one Compose stand-in).
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }

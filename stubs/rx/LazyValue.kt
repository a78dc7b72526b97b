package rx

/** kotlin.Lazy as the renamed callbacks name it. */
typealias LazyValue = Lazy<Any?>

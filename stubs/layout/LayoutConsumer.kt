// Alias of androidx.core's Consumer, the listener that window-layout updates are handed to.
package layout

import androidx.core.util.Consumer

typealias LayoutConsumer = Consumer<Any?>

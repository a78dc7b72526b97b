// emoji2's EmojiTextViewHelper under the name the merged compat holder uses (served).
package emoji

typealias TextViewHelper = androidx.emoji2.viewsintegration.EmojiTextViewHelper

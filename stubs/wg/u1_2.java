package wg;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * R8 bag: r0 = CoroutineScope.launch with defaults (mask bit 1: default context, bit 2: default
 * start, given as its ordinal).
 */
public final class u1_2 {
    public static Job r0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start],
                block);
    }

    /** The payments SDK's HTML text as an annotated string: each <b>..</b> becomes a "bold" range. */
    public static androidx.compose.ui.text.AnnotatedString w(String html, Object imageGetter, Object linkColor,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        StringBuilder text = new StringBuilder();
        java.util.List<androidx.compose.ui.text.AnnotatedString.Range<String>> ranges = new java.util.ArrayList<>();
        // Only <b> pairs are read: other tags stay in the text as written and imageGetter and
        // linkColor go unused, whereas the SDK's version parses the whole string as HTML.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<b>(.*?)</b>").matcher(html);
        int last = 0;
        while (m.find()) {
            text.append(html, last, m.start());
            ranges.add(new androidx.compose.ui.text.AnnotatedString.Range<>("bold", text.length(), text.length() + m.group(1).length(), "style"));
            text.append(m.group(1));
            last = m.end();
        }
        text.append(html.substring(last));
        return new androidx.compose.ui.text.AnnotatedString(text.toString(), ranges);
    }
}

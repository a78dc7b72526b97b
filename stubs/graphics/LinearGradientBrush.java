// Stand-in for Compose's linear-gradient brush (not served for Android): colours between two
// packed offsets.
package graphics;

import java.util.List;

public final class LinearGradientBrush extends androidx.compose.ui.graphics.Brush {
    public final List colors;
    public final long start;
    public final long end;
    public final int tileMode;

    public LinearGradientBrush(List colors, long start, long end, int tileMode) {
        this.colors = colors;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }
}

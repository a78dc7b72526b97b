// Stand-in for Compose's sweep-gradient brush (not served for Android): colours around a centre.
package graphics;

import java.util.List;

public final class SweepGradientBrush extends androidx.compose.ui.graphics.Brush {
    public final long center;
    public final List colors;

    public SweepGradientBrush(long center, List colors) {
        this.center = center;
        this.colors = colors;
    }
}

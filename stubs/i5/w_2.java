// Stand-in for Media3's TimestampAdjuster (not served).
package i5;

public final class w_2 {
}

// Stand-in for emoji2's span-processing callback (package-private there, so not reachable).
package textmatch;

public interface SpanMatchCallback {
    /** False stops the scan at this span. */
    boolean filter(CharSequence source, int start, int end, MatchMetadata metadata);

    Object getResult();
}

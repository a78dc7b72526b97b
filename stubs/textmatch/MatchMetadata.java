// Stand-in for emoji2's per-span metadata (its flags are not reachable from outside the library).
package textmatch;

public class MatchMetadata {
    public int flags;
}

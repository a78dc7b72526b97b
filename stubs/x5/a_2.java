// Stand-in for Media3's filterable manifest (not served): a(streamKeys) is the filtered copy.
package x5;

import java.util.List;

public interface a_2 {
    a_2 a(List streamKeys);
}

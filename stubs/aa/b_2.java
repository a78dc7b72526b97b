// Stand-in for a library list consumer (unidentified).
package aa;

import java.util.List;

public interface b_2 {
    void f(List list);
}

// Stand-in for Media3's TS section payload reader interface (not served).
package o7;

import i5.r_2;
import i5.w_2;
import k6.s_2;

public interface b0_2 {
    void b(w_2 timestampAdjuster, s_2 extractorOutput, h0_2 idGenerator);

    void e(r_2 sectionData);
}

// Stand-in for Media3's TS PMT reader (not served); no caller reads a PMT here.
package o7;

import i5.r_2;
import i5.w_2;
import k6.s_2;

public final class e0_2 implements b0_2 {
    public final f0_2 extractor;
    public final int pid;

    public e0_2(f0_2 extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void b(w_2 timestampAdjuster, s_2 extractorOutput, h0_2 idGenerator) {
    }

    /**
     * Does nothing here; Media3's PmtReader parses the PMT and sets up a reader for each stream.
     */
    @Override
    public void e(r_2 sectionData) {
    }
}

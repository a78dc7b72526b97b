// Stand-in for Media3's data-source input stream (not served).
package k5;

import java.io.InputStream;

public abstract class j_2 extends InputStream {
}

// Stand-in for Firebase Database's context (not served): event target b, loggers by component.
package ih;

import java.util.logging.Logger;

public class e_2 {
    public Object b;

    public Object e(String component) {
        return Logger.getLogger(component);
    }
}

/*
 * Declares an abstract raw ArrayList that also implements ItemSource.
 */
package app.challenge;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceList extends ArrayList implements ItemSource, List {
}

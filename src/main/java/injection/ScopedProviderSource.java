/*
 * An InstanceProvider that adds no members of its own.
 */
package injection;

import provision.InstanceProvider;

public interface ScopedProviderSource extends InstanceProvider {
}

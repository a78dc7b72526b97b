/*
 * Checks that PropertyLookup's second argument picks the source. Kinds 0 and 1 load a class by
 * name, and kind 0 gives null for an unknown class. Kind 2 reads a java.security.Security
 * property, and kind 3 reads a system property.
 */
package sysprop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.security.Security;
import org.junit.Test;

public class PropertyLookupTest {

    @Test
    public void eachKindLooksUpItsOwnSource() {
        assertEquals(String.class, new PropertyLookup("java.lang.String", 0).run());
        assertEquals(String.class, new PropertyLookup("java.lang.String", 1).run());
        assertNull(new PropertyLookup("no.such.Type", 0).run());
        assertEquals(Security.getProperty("securerandom.source"),
                new PropertyLookup("securerandom.source", 2).run());
        assertEquals(System.getProperty("java.version"), new PropertyLookup("java.version", 3).run());
    }
}

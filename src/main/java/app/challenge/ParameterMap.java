/*
 * Abstract raw HashMap that also implements ParameterSource, meant for subclasses.
 */
package app.challenge;

import java.util.HashMap;

public abstract class ParameterMap extends HashMap implements ParameterSource {
}

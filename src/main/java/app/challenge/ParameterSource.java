package app.challenge;

/** Marks a map of request parameters. */
public interface ParameterSource {
}

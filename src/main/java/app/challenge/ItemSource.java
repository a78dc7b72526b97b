package app.challenge;

/** Marks a list of device entries. */
public interface ItemSource {
}

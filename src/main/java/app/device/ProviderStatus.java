/*
 * Plain status enumeration with no fields or methods beyond those every Java enum has.
 */
package app.device;

public enum ProviderStatus {
    MISSING,
    OUTDATED,
    OK
}

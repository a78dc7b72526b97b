package core;

/** Stand-in for the unidentified base class of contracts.ProviderBase (no callers). */
public abstract class Base {
}

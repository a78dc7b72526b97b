package model;

import java.util.LinkedHashMap;

/** A result map handed to the plugin host: empty on success, an "error" entry on failure. */
public class CheckoutResult extends LinkedHashMap<String, Object> {
}

// Stand-in for the options type of the sheet handlers (library unidentified); no member is called.
package handler;

public class HandlerOptions {
}

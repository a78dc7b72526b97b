// Stand-in for the payment sheet's configuration option type (not served); no member is called.
package sheetconfig;

public class SheetOption {
}

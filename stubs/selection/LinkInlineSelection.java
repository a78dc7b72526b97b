// Stand-in for the payment sheet's inline Link sign-up selection (not served).
package selection;

public class LinkInlineSelection extends NewSelection {
}

// Stand-in for the card drop-in's union-pay capabilities (not served): a isUnionPay, b isDebit,
// c supportsTwoStepAuthAndCapture, d isSupported.
package ba;

public final class f0_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
}

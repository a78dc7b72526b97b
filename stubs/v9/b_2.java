// Stand-in for a card drop-in's finish callback (not served).
package v9;

public interface b_2 {
    void c();
}

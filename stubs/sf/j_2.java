// Stand-in for an unidentified view holder's state setter (not served).
package sf;

public class j_2 {
    public int state = -1;

    public void a(int state) {
        this.state = state;
    }
}

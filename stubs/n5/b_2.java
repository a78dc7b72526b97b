// Stand-in for a Media3 analytics event reader type (not served).
package n5;

public interface b_2 {
}

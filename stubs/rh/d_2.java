// Stand-in for Firebase Database's websocket message (not served).
package rh;

public class d_2 {
}

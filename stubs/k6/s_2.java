// Stand-in for Media3's ExtractorOutput (not served).
package k6;

public interface s_2 {
}

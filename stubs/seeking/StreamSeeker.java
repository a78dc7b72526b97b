// Stand-in for ExoPlayer's Ogg seeker interface (package-private there, so not reachable).
package seeking;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

public interface StreamSeeker {
    SeekMap createSeekMap();

    long getSeekTimeUs(ExtractorInput input);

    void onTimestamp(long timestampUs);
}

/*
 * Forwards each ImageDecoder header callback to the static FlutterJNI.onHeaderDecoded, prepending
 * the decoderHandle fixed at construction and passing the decoder, image info and source through
 * unchanged.
 */
package flutter.platform;

import android.graphics.ImageDecoder;

import io.flutter.embedding.engine.FlutterJNI;

public final class ImageDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final long decoderHandle;

    public ImageDecodeListener(long decoderHandle) {
        this.decoderHandle = decoderHandle;
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        FlutterJNI.onHeaderDecoded(this.decoderHandle, imageDecoder, imageInfo, source);
    }
}

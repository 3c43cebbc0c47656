/*
 * Specializes MediaDecoder for video, holding the frame size that VideoPlayerView reads to scale
 * its surface.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;

public final class VideoDecoder extends MediaDecoder {

	public Size size;


	public VideoDecoder(Context context,
						Uri uri) throws IOException {
		super(context, uri);
	}
}

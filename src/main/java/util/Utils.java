package util;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.util.HashMap;
import java.util.Map;

import app.player.MediaKind;

public final class Utils {

	/**
	 * The extractor's track formats by kind, in track order; the kind comes from the mime prefix
	 * ("video/", "audio/"). Other tracks are left out, and a kind with no track has no entry.
	 */
	public static Map<MediaKind, MediaFormat[]> getTrackFormats(MediaExtractor extractor) {

		Map<MediaKind, MediaFormat[]> formats = new HashMap<>();
		for (int i = 0; i < extractor.getTrackCount(); i++) {

			MediaFormat format = extractor.getTrackFormat(i);
			String mime = format.getString(MediaFormat.KEY_MIME, "");
			MediaKind kind = mime.startsWith("video/") ? MediaKind.Video : mime.startsWith("audio/") ? MediaKind.Audio : null;
			if (kind != null) {

				MediaFormat[] known = formats.getOrDefault(kind, new MediaFormat[0]);
				MediaFormat[] grown = java.util.Arrays.copyOf(known, known.length + 1);
				grown[known.length] = format;
				formats.put(kind, grown);
			}
		}
		return formats;
	}

	/**
	 * The extractor's index of the track with the given track-id, -1 when none has it.
	 */
	public static int getTrackIndex(MediaExtractor extractor, int trackId) {

		for (int i = 0; i < extractor.getTrackCount(); i++) {

			if (extractor.getTrackFormat(i).getInteger("track-id", -1) == trackId) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The clockwise rotation in degrees that the format asks for, 0 when it names none.
	 */
	public static int getRotation(MediaFormat format) {

		return format.getInteger(MediaFormat.KEY_ROTATION, 0);
	}

	/**
	 * The opaque dark grey behind the player controls.
	 */
	public static int getBackdropColor() {

		return 0xFF353535;
	}
}

/*
 * Asks each image header parser, in list order, for an image's orientation or type, and returns
 * the first answer other than the "unknown" marker (-1 or ImageType.UNKNOWN). The stream methods
 * wrap a stream without mark support in a RecyclableInputStream backed by the byte pool, mark it
 * once, and reset it after every parser so each one reads from the same start. The buffer method
 * sets the position back to zero instead. A null input, or an empty parser list, gives the unknown
 * result.
 */
package com.bumptech.glide.load;

import bytes.ByteBufferHelper;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import pool.BytePool;

import streams.RecyclableInputStream;

public final class a_2 {
	public static int a(List<ImageHeaderParser> parsers, InputStream is, BytePool byteArrayPool) throws IOException {
		if (is == null) {
			return -1;
		} else {
			if (!is.markSupported()) {
				is = new RecyclableInputStream(is, byteArrayPool);
			}

			// By the InputStream contract, reset is only sure to work if no parser reads more than
			// this many bytes (5 MiB) past the mark.
			is.mark(5242880);
			int orientation = -1;
			int length = parsers.size();

			for (int i = 0; i < length; i++) {
				ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);

				int currentOrientation;
				try {
					currentOrientation = parser.getOrientation((InputStream) is, byteArrayPool);
				} finally {
					// Resetting in finally rewinds the stream even when a parser throws. The
					// exception still propagates, so the remaining parsers are not tried.
					is.reset();
				}

				// For example, if parser 0 returns -1 and parser 1 returns 6, the result is 6 and
				// parser 2 is never called.
				if (currentOrientation != -1) {
					orientation = currentOrientation;
					break;
				}
			}

			return orientation;
		}
	}

	public static ImageType b(List<ImageHeaderParser> parsers, InputStream is, BytePool byteArrayPool) throws IOException {
		if (is == null) {
			return ImageType.UNKNOWN;
		} else {
			if (!is.markSupported()) {
				is = new RecyclableInputStream(is, byteArrayPool);
			}

			is.mark(5242880);
			int size = parsers.size();

			for (int i = 0; i < size; i++) {
				ImageType type;
				try {
					type = ((ImageHeaderParser) parsers.get(i)).getType((InputStream) is);
				} finally {
					is.reset();
				}

				if (type != ImageType.UNKNOWN) {
					return type;
				}
			}

			return ImageType.UNKNOWN;
		}
	}

	public static ImageType c(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
		if (buffer == null) {
			return ImageType.UNKNOWN;
		} else {
			int size = parsers.size();

			for (int i = 0; i < size; i++) {
				ImageType type;
				try {
					type = ((ImageHeaderParser) parsers.get(i)).getType(buffer);
				} finally {
					// rewind the buffer for the next parser
					AtomicReference bufferRef = ByteBufferHelper.bufferRef;
					((Buffer) buffer).position(0);
				}

				// The rewind is to position 0, not to the position the buffer had on entry, so
				// every parser sees the buffer from its very start.
				if (type != ImageType.UNKNOWN) {
					return type;
				}
			}

			return ImageType.UNKNOWN;
		}
	}
}

/*
 * Runs a list of image header parsers over one image stream or buffer and returns the first
 * definite answer, either orientation or image type. The stream methods wrap a stream that lacks
 * mark support in a pooled buffered stream, mark it, and reset it after each parser, so every
 * parser reads from the same start. List order sets priority, and an empty list yields the unknown
 * result.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 {
    public static int getOrientation(ArrayPool arrayPool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        int orientation = -1;
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The mark limit bounds how far a parser may read before reset can still return to this
        // point.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            ImageHeaderParser imgParser = list.get(i);
            try {
                int parsed = imgParser.getOrientation(inputStream, arrayPool);
                // A result of -1 means the parser could not tell, so the loop tries the next one;
                // a stream that no parser understands returns -1.
                if (parsed != -1) {
                    orientation = parsed;
                    break;
                }
            } finally {
                // This sits in finally so the stream is rewound even when a parser throws, before
                // the exception leaves the method.
                inputStream.reset();
            }
        }

        return orientation;
    }

    public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }  finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The buffer is passed as it is, with no mark or reset between parsers; a null buffer returns
     * UNKNOWN without calling any parser.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = list.get(i).getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}

/*
 * Checks how a_2 asks a list of header parsers in turn for an image's type or EXIF orientation.
 * ConsumingParser reads some bytes and then answers unknown. A later parser therefore gives the
 * right answer only if a_2 returns the stream to its start between parsers. The first test expects
 * the first known answer to win, and the second expects UNKNOWN or -1 when no parser knows,
 * including for a null stream or buffer.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {
    /** A JPEG holding only an EXIF segment with orientation 6. */
    private static final byte[] JPEG = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0x00, 0x22,
            'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0x00, 0x2A, 0, 0, 0, 8,
            0x00, 0x01, 0x01, 0x12, 0x00, 0x03, 0, 0, 0, 1, 0x00, 0x06, 0, 0, 0, 0, 0, 0,
            0xFF, 0xD9);
    /** A PNG signature and the start of its IHDR, colour type 2 (no alpha). */
    private static final byte[] PNG = bytes(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A,
            0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0);

    /**
     * Glide's reusable-array pool, handed to each stream-based a_2 call.
     */
    private final ArrayPool pool = new LruArrayPool();

    /** Reads the stream's first bytes and knows nothing. */
    private static final class ConsumingParser implements ImageHeaderParser {
        @Override
        public ImageType getType(InputStream is) throws IOException {
            // Moves the stream past its first four bytes, which a_2 must undo before the next
            // parser can see the header.
            is.read(new byte[4]);
            return ImageType.UNKNOWN;
        }

        @Override
        public ImageType getType(ByteBuffer byteBuffer) {
            // Leaves the buffer's position changed after this parser has looked at it.
            byteBuffer.get();
            return ImageType.UNKNOWN;
        }

        @Override
        public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
            is.read(new byte[4]);
            return -1;
        }

        @Override
        public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) {
            // Answers -1, which the tests treat as an unknown orientation.
            return -1;
        }
    }

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low eight bits, so values 0x80 to 0xFF become negative bytes,
            // e.g. 0xFF becomes -1.
            result[i] = (byte) values[i];
        }
        return result;
    }

    /** A stream without mark, so a_2 wraps it. */
    private static InputStream unmarkable(byte[] data) {
        return new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void firstKnownAnswerAfterRewinding() throws IOException {
        List<ImageHeaderParser> parsers = Arrays.asList(new ConsumingParser(), new DefaultImageHeaderParser());
        // The consuming parser runs first and fails, so the 6 can only come from the default
        // parser reading the stream again from its first byte.
        assertEquals(6, a_2.getOrientation(pool, unmarkable(JPEG), parsers));
        assertEquals(ImageHeaderParser.ImageType.PNG, a_2.getType(pool, unmarkable(PNG), parsers));
        // A ByteArrayInputStream supports mark, so this covers a stream that needs no wrapping.
        assertEquals(ImageHeaderParser.ImageType.JPEG, a_2.getType(pool, new ByteArrayInputStream(JPEG), parsers));
        assertEquals(ImageHeaderParser.ImageType.PNG,
                a_2.getType(Arrays.asList(new DefaultImageHeaderParser()), ByteBuffer.wrap(PNG)));
    }

    @Test
    public void noParserKnowsIt() throws IOException {
        List<ImageHeaderParser> parsers = Arrays.asList(new ConsumingParser());
        assertEquals(-1, a_2.getOrientation(pool, unmarkable(JPEG), parsers));
        // A null stream yields -1 rather than an exception from the parser's read.
        assertEquals(-1, a_2.getOrientation(pool, null, parsers));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, a_2.getType(pool, unmarkable(PNG), parsers));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, a_2.getType(parsers, ByteBuffer.wrap(PNG)));
        // Likewise a null buffer yields UNKNOWN.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, a_2.getType(parsers, null));
    }
}

// Stand-in for Walle's ChannelReader (com.meituan.android.walle), which Maven Central does not serve.
// Reads the channel info Walle writes into the APK Signing Block: the ID-value pair 0x71777777,
// a UTF-8 JSON object of strings.
package com.meituan.android.walle;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    private ChannelReader() {
    }

    /** The key-value pairs of the APK's channel block; null when the file has none or cannot be read. */
    public static Map<String, String> getMap(File apkFile) {
        try (RandomAccessFile f = new RandomAccessFile(apkFile, "r")) {
            // End of central directory: 22 bytes, then a comment of up to 65535 bytes.
            int tail = (int) Math.min(f.length(), 22 + 0xffff);
            ByteBuffer end = read(f, f.length() - tail, tail);
            int eocd = -1;
            for (int i = tail - 22; i >= 0 && eocd < 0; i--) {
                if (end.getInt(i) == EOCD_SIGNATURE && (end.getShort(i + 20) & 0xffff) == tail - 22 - i) eocd = i;
            }
            if (eocd < 0) return null;
            long cdOffset = end.getInt(eocd + 16) & 0xffffffffL;
            if (cdOffset < 32) return null;
            // Signing block: size (uint64), ID-value pairs, size again, magic "APK Sig Block 42"; it ends where the CD starts.
            ByteBuffer footer = read(f, cdOffset - 24, 24);
            if (!"APK Sig Block 42".equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) return null;
            long size = footer.getLong(0);
            if (size < 24 || size > cdOffset - 8 || size > Integer.MAX_VALUE) return null;
            if (read(f, cdOffset - size - 8, 8).getLong(0) != size) return null;
            ByteBuffer pairs = read(f, cdOffset - size, (int) size - 24);
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) return null;
                int id = pairs.getInt();
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) return toMap(new JSONObject(new String(value, StandardCharsets.UTF_8)));
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    private static ByteBuffer read(RandomAccessFile f, long offset, int length) throws IOException {
        byte[] b = new byte[length];
        f.seek(offset);
        f.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }
}

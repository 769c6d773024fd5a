// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), not the real library. It reads
// both SVGA file forms far enough to size and time a movie and load its bitmaps: 1.x (a zip with
// movie.spec JSON and PNGs) and 2.x (zlib-deflated protobuf MovieEntity: params and images).
// Work runs on a background thread; results reach the caller on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Told the files of an audio track; this stand-in plays no audio and never calls it. */
    public interface PlayCallback {
        void onPlay(List<File> files);
    }

    private static final SVGAParser SHARED = new SVGAParser();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Kept by init but never read in this stub; SVGAPlayer's parser uses its context for its cache
     * directory and for assets.
     */
    private Context context;

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback, PlayCallback playCallback) {
        // Each call downloads the URL afresh with no disk cache, unlike SVGAPlayer's parser, which
        // keeps downloaded movies in a cache keyed by the URL.
        WORKER.execute(() -> {
            try (InputStream in = url.openStream()) {
                deliver(parse(readAll(in)), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream, null, null);
    }

    public void decodeFromInputStream(final InputStream inputStream, String cacheKey, final ParseCompletion callback,
                                      final boolean closeInputStream, PlayCallback playCallback, String alias) {
        // cacheKey and alias are ignored here, so the same stream is parsed again on every call;
        // SVGAPlayer's parser uses cacheKey to reuse an earlier decode.
        WORKER.execute(() -> {
            SVGAVideoEntity entity;
            try {
                entity = parse(readAll(inputStream));
            } catch (Exception e) {
                entity = null;
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            deliver(entity, callback);
        });
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        main.post(() -> {
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            return parseZip(data);
        }
        return parseProto(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
    }

    private static SVGAVideoEntity parseZip(byte[] data) throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    files.put(new File(entry.getName()).getName(), readAll(zip));
                }
            }
        }
        byte[] spec = files.get("movie.spec");
        if (spec == null) {
            if (files.containsKey("movie.binary")) {
                return parseProto(files.get("movie.binary"));
            }
            throw new IOException("no movie.spec");
        }
        JSONObject json = new JSONObject(new String(spec, StandardCharsets.UTF_8));
        SVGAVideoEntity entity = new SVGAVideoEntity();
        JSONObject movie = json.optJSONObject("movie");
        if (movie != null) {
            JSONObject box = movie.optJSONObject("viewBox");
            if (box != null) {
                entity.viewBoxWidth = (float) box.optDouble("width", 0);
                entity.viewBoxHeight = (float) box.optDouble("height", 0);
            }
            entity.fps = movie.optInt("fps", 20);
            entity.frames = movie.optInt("frames", 0);
        }
        JSONObject images = json.optJSONObject("images");
        if (images != null) {
            java.util.Iterator<String> keys = images.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                byte[] png = files.get(images.optString(key) + ".png");
                Bitmap bitmap = png == null ? null : BitmapFactory.decodeByteArray(png, 0, png.length);
                if (bitmap != null) {
                    entity.images.put(key, bitmap);
                }
            }
        }
        return entity;
    }

    /** MovieEntity: 2 = params {1 width float, 2 height float, 3 fps, 4 frames}, 3 = images map. */
    private static SVGAVideoEntity parseProto(byte[] data) throws IOException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        ProtoReader movie = new ProtoReader(data);
        while (movie.next()) {
            if (movie.field == 2 && movie.wire == 2) {
                ProtoReader params = new ProtoReader(movie.bytes());
                while (params.next()) {
                    if (params.field == 1 && params.wire == 5) {
                        entity.viewBoxWidth = Float.intBitsToFloat(params.fixed32());
                    } else if (params.field == 2 && params.wire == 5) {
                        entity.viewBoxHeight = Float.intBitsToFloat(params.fixed32());
                    } else if (params.field == 3 && params.wire == 0) {
                        entity.fps = (int) params.varint();
                    } else if (params.field == 4 && params.wire == 0) {
                        entity.frames = (int) params.varint();
                    } else {
                        params.skip();
                    }
                }
            } else if (movie.field == 3 && movie.wire == 2) {
                ProtoReader pair = new ProtoReader(movie.bytes());
                String key = null;
                byte[] value = null;
                while (pair.next()) {
                    if (pair.field == 1 && pair.wire == 2) {
                        key = new String(pair.bytes(), StandardCharsets.UTF_8);
                    } else if (pair.field == 2 && pair.wire == 2) {
                        value = pair.bytes();
                    } else {
                        pair.skip();
                    }
                }
                Bitmap bitmap = value == null ? null : BitmapFactory.decodeByteArray(value, 0, value.length);
                if (key != null && bitmap != null) {
                    entity.images.put(key, bitmap);
                }
            } else {
                movie.skip();
            }
        }
        if (entity.frames <= 0 && entity.viewBoxWidth <= 0) {
            throw new IOException("not an SVGA movie");
        }
        return entity;
    }

    /** Reads protobuf wire format: a tag, then its value. */
    private static final class ProtoReader {
        private final ByteBuffer buffer;
        int field;
        int wire;

        ProtoReader(byte[] data) {
            buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        }

        boolean next() throws IOException {
            if (!buffer.hasRemaining()) {
                return false;
            }
            long tag = varint();
            field = (int) (tag >>> 3);
            wire = (int) (tag & 7);
            return true;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (!buffer.hasRemaining()) {
                    throw new IOException("truncated");
                }
                byte b = buffer.get();
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        int fixed32() {
            return buffer.getInt();
        }

        byte[] bytes() throws IOException {
            int length = (int) varint();
            if (length < 0 || length > buffer.remaining()) {
                throw new IOException("truncated");
            }
            byte[] out = new byte[length];
            buffer.get(out);
            return out;
        }

        void skip() throws IOException {
            switch (wire) {
                case 0:
                    varint();
                    break;
                case 1:
                    buffer.position(buffer.position() + 8);
                    break;
                case 2:
                    bytes();
                    break;
                case 5:
                    buffer.position(buffer.position() + 4);
                    break;
                default:
                    throw new IOException("unknown wire type " + wire);
            }
        }
    }
}

// Stand-in for VideoProcessor (com.hw.videoprocessor), which no package registry serves.
package com.hw.videoprocessor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Cuts a video to [startTimeMs, endTimeMs] into an MP4. The stand-in copies the encoded audio and
 * video samples (from the key frame at or before the start) without re-encoding, so the output keeps
 * the source's bitrate and frame rate; bitrate and frameRate are taken but not applied.
 */
public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {

        private final Context context;
        private String input;
        private String output;
        private Integer startTimeMs;
        private Integer endTimeMs;
        private Integer bitrate;
        private Integer frameRate;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor startTimeMs(int startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        public Processor endTimeMs(int endTimeMs) {
            this.endTimeMs = endTimeMs;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor frameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Runs the cut on the calling thread; returns when the output is written. */
        public void process() throws Exception {
            if (input == null || output == null) throw new IllegalArgumentException("input and output are required");
            long startUs = startTimeMs == null ? 0 : startTimeMs * 1000L;
            long endUs = endTimeMs == null ? durationUs() : endTimeMs * 1000L;
            if (endUs <= startUs) endUs = Long.MAX_VALUE;

            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(input);
                muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                Map<Integer, Integer> trackMap = new HashMap<>();
                int maxInput = 1024 * 1024;
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) continue;
                    extractor.selectTrack(i);
                    trackMap.put(i, muxer.addTrack(format));
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        maxInput = Math.max(maxInput, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                    if (mime.startsWith("video/") && format.containsKey("rotation-degrees")) {
                        muxer.setOrientationHint(format.getInteger("rotation-degrees"));
                    }
                }
                if (trackMap.isEmpty()) throw new IOException("no audio or video track in " + input);
                muxer.start();
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

                ByteBuffer buffer = ByteBuffer.allocate(maxInput);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                long firstSampleUs = -1;
                float lastReported = -1;
                while (true) {
                    int track = extractor.getSampleTrackIndex();
                    if (track < 0) break;
                    long sampleTime = extractor.getSampleTime();
                    if (sampleTime > endUs) break;
                    info.offset = 0;
                    info.size = extractor.readSampleData(buffer, 0);
                    if (info.size < 0) break;
                    if (firstSampleUs < 0) firstSampleUs = sampleTime;
                    info.presentationTimeUs = sampleTime - firstSampleUs;
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    Integer outTrack = trackMap.get(track);
                    if (outTrack != null) muxer.writeSampleData(outTrack, buffer, info);
                    if (listener != null && endUs != Long.MAX_VALUE) {
                        float progress = Math.min(1f, Math.max(0f, (sampleTime - startUs) / (float) (endUs - startUs)));
                        if (progress - lastReported >= 0.01f) {
                            lastReported = progress;
                            listener.onProgress(progress);
                        }
                    }
                    extractor.advance();
                }
                if (listener != null) listener.onProgress(1f);
            } finally {
                extractor.release();
                if (muxer != null) {
                    try {
                        muxer.stop();
                    } catch (IllegalStateException ignored) {
                        // never started
                    }
                    muxer.release();
                }
            }
        }

        private long durationUs() {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(input);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return ms == null ? Long.MAX_VALUE : Long.parseLong(ms) * 1000L;
            } catch (RuntimeException e) {
                return Long.MAX_VALUE;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to free
                }
            }
        }
    }
}

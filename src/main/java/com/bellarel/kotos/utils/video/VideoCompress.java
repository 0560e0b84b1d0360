/*
 * compressVideoLow calls onStart on the caller's thread, then runs convert on a new thread and
 * reports the outcome through a Handler on the main looper; any exception turns into onFail.
 * convert decodes the first video track and feeds each raw frame into an AVC encoder of the same
 * width and height, then writes the encoded output to an MP4 muxer. When the video is finished, it
 * copies the first audio track's samples unchanged into the same file. Decoding and encoding share
 * one loop that polls each codec with a short timeout, so no stage blocks the others.
 */
package com.bellarel.kotos.utils.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

/**
 * Re-encodes a video at a low bit rate with the platform's MediaExtractor, MediaCodec and
 * MediaMuxer, on a background thread; the audio track is copied as it is. The listener hears of
 * progress and of the end on the main thread.
 */
public class VideoCompress {

    /**
     * Target encoder bit rate in bits per second, set on the output format.
     */
    private static final int LOW_BIT_RATE = 450000;
    /**
     * Timeout in microseconds, 10 ms, for each dequeue call in the loop.
     */
    private static final long TIMEOUT_US = 10000;

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // onStart runs synchronously on the calling thread, before the worker thread starts.
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done;
                try {
                    // An exception from the extractor, the codecs or the muxer ends as done =
                    // false.
                    done = convert(srcPath, destPath, handler, listener);
                } catch (Exception e) {
                    done = false;
                }
                // Copied into a final local so the posted Runnable can capture it.
                final boolean success = done;
                // Success or failure is posted after every progress post from convert on the same
                // handler, so the main thread receives them in that order.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }).start();
    }

    private static boolean convert(String srcPath, String destPath, final Handler handler, final CompressListener listener) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(srcPath);
        int videoTrack = -1;
        int audioTrack = -1;
        // Only the first video track and the first audio track are taken; later tracks of either
        // kind are ignored.
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (videoTrack < 0 && mime.startsWith("video/")) {
                videoTrack = i;
            } else if (audioTrack < 0 && mime.startsWith("audio/")) {
                audioTrack = i;
            }
        }
        // A file without a video track fails at once.
        if (videoTrack < 0) {
            extractor.release();
            return false;
        }
        MediaFormat inFormat = extractor.getTrackFormat(videoTrack);
        // Duration in microseconds, or 0 when the format lacks it; progress reporting is skipped
        // in that case.
        long duration = inFormat.containsKey(MediaFormat.KEY_DURATION) ? inFormat.getLong(MediaFormat.KEY_DURATION) : 0;
        int width = inFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = inFormat.getInteger(MediaFormat.KEY_HEIGHT);

        // The output keeps the source width and height; the file gets smaller through the lower
        // bit rate, with a key frame requested every 2 seconds.
        MediaFormat outFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        outFormat.setInteger(MediaFormat.KEY_BIT_RATE, LOW_BIT_RATE);
        outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
        // The decoder is asked for the same flexible YUV 4:2:0 layout the encoder takes, so
        // decoded bytes can be copied into encoder input without conversion.
        inFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);

        MediaCodec decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
        // Neither codec is given a surface, so frames move between them through ByteBuffers.
        decoder.configure(inFormat, null, null, 0);
        decoder.start();
        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();
        // The muxer opens the destination here; tracks are added only once the encoder reports its
        // output format.
        MediaMuxer muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

        // Only the video track is read during the loop; audio is read in a second pass after the
        // codecs stop.
        extractor.selectTrack(videoTrack);
        MediaCodec.BufferInfo frameInfo = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Index of a decoded frame still waiting for an encoder input buffer, or -1 when none is
        // held.
        int frameIndex = -1;
        boolean inputDone = false;
        boolean decodeDone = false;
        boolean encodeDone = false;
        int muxVideo = -1;
        int muxAudio = -1;
        while (!encodeDone) {
            // Compressed samples into the decoder.
            if (!inputDone) {
                int in = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (in >= 0) {
                    ByteBuffer buffer = decoder.getInputBuffer(in);
                    buffer.clear();
                    int size = extractor.readSampleData(buffer, 0);
                    // A negative size means the extractor has no more samples; an empty buffer
                    // flagged end of stream tells the decoder to drain.
                    if (size < 0) {
                        decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        // Sample timestamps pass through unchanged, so the output frames keep the
                        // source timing.
                        decoder.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            // Decoded frames into the encoder; a frame waits while the encoder has no free buffer.
            if (!decodeDone) {
                // Negative results such as try-again or format-changed leave frameIndex negative,
                // so the next pass asks again.
                if (frameIndex < 0) {
                    frameIndex = decoder.dequeueOutputBuffer(frameInfo, TIMEOUT_US);
                }
                if (frameIndex >= 0) {
                    int in = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        boolean end = (frameInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        ByteBuffer frame = decoder.getOutputBuffer(frameIndex);
                        ByteBuffer buffer = encoder.getInputBuffer(in);
                        buffer.clear();
                        // The copy is capped at the encoder buffer's free space: for a 100-byte
                        // frame and 80 free bytes, 80 bytes are copied and queued.
                        int size = Math.min(frameInfo.size, buffer.remaining());
                        // Position and limit mark the decoder's valid bytes, so put copies exactly
                        // size bytes.
                        frame.position(frameInfo.offset);
                        frame.limit(frameInfo.offset + size);
                        buffer.put(frame);
                        encoder.queueInputBuffer(in, 0, size, frameInfo.presentationTimeUs, end ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        // The decoder buffer is given back only after its bytes have been copied;
                        // false means it is not rendered.
                        decoder.releaseOutputBuffer(frameIndex, false);
                        frameIndex = -1;
                        // The end-of-stream flag on the last decoded frame is passed on to the
                        // encoder, which then ends its own output with that flag.
                        decodeDone = end;
                    }
                }
            }
            // Encoded frames into the file; the muxer starts once the encoder names its format.
            int out = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            // The format-changed signal arrives before the first encoded frame, so the tracks are
            // added and the muxer started before any writeSampleData call.
            if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                muxVideo = muxer.addTrack(encoder.getOutputFormat());
                if (audioTrack >= 0) {
                    // The audio track is registered now with its source format, because a muxer
                    // takes no new tracks after start.
                    muxAudio = muxer.addTrack(extractor.getTrackFormat(audioTrack));
                }
                muxer.start();
            } else if (out >= 0) {
                // Codec-config buffers and empty buffers are not written as samples; the config
                // data already travels in the encoder's output format.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                    muxer.writeSampleData(muxVideo, encoder.getOutputBuffer(out), info);
                    if (duration > 0) {
                        // Progress is the output timestamp over the source duration, capped at
                        // 100: a frame at 3,000,000 us in a 12,000,000 us video reports 25.
                        final float percent = Math.min(100f, info.presentationTimeUs * 100f / duration);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(percent);
                            }
                        });
                    }
                }
                // encodeDone is the loop's only exit, set when the encoder emits its end-of-stream
                // buffer.
                encodeDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                encoder.releaseOutputBuffer(out, false);
            }
        }
        // The codecs are stopped before the audio pass, which needs only the extractor and the
        // muxer.
        decoder.stop();
        decoder.release();
        encoder.stop();
        encoder.release();

        if (muxAudio >= 0) {
            // From here on the extractor delivers audio samples only.
            extractor.unselectTrack(videoTrack);
            extractor.selectTrack(audioTrack);
            // Reused for each audio sample and cleared before every read.
            ByteBuffer buffer = ByteBuffer.allocate(256 * 1024);
            while (true) {
                buffer.clear();
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                // Timestamps and flags are taken from the source sample, so the audio is copied
                // with its original timing.
                info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                muxer.writeSampleData(muxAudio, buffer, info);
                extractor.advance();
            }
        }
        extractor.release();
        // Stopping the muxer finishes writing the MP4; destPath is not a complete video before
        // this call.
        muxer.stop();
        muxer.release();
        return true;
    }
}

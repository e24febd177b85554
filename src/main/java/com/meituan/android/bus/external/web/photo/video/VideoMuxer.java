/*
 * Holds the settings for one muxed video output (target file, frame size, rotation matrix) and an
 * ordered list of Track objects. A caller registers each stream with addTrack and keeps the
 * returned index. It then passes that index to writeSampleData, which hands each sample's time and
 * buffer info to the matching Track. Tracks must be added before their samples are written,
 * because writeSampleData accepts only indices already in the list.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.widget.Button;
import android.widget.TextView;

import com.googlecode.mp4parser.util.Matrix;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class VideoMuxer {
    private File outputFile;
    /**
     * A track's position in this list is the index that addTrack returns and writeSampleData
     * expects.
     */
    private ArrayList<Track> tracks = new ArrayList<>();
    private int width;
    private int height;
    private Matrix orientation = Matrix.ROTATE_0;
    transient Integer frameRate = 5;
    transient String sessionTag = new String("a");
    transient Context viewContext;
    transient Calendar recordCalendar = Calendar.getInstance();
    transient Button recordButton;
    transient String sessionLabel = new String("a");
    transient Integer bitrateLevel = 5;
    transient Integer qualityLevel = 5;
    transient TextView statusText;
    transient Context appContext;
    transient Long startTimeMillis = 10L;

    void clearState() {

    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public File getOutputFile() {
        return outputFile;
    }

    /**
     * Returns the internal list itself, so changes the caller makes alter the tracks this muxer
     * holds.
     */
    public ArrayList<Track> getTracks() {
        return tracks;
    }

    public int addTrack(MediaFormat mediaFormat, boolean isAudio) throws Exception {
        // The new Track gets tracks.size() before insertion, which equals the returned index: the
        // first call creates Track 0 and returns 0, the second returns 1.
        Track track = new Track(tracks.size(), mediaFormat, isAudio);
        tracks.add(track);
        return tracks.size() - 1;
    }

    public Matrix getOrientation() {
        return orientation;
    }

    /**
     * Sets the rotation of the output.
     *
     * @param degrees degrees to rotate. Must be 0, 90, 180 or 270. Default is zero.
     */
    public void setOrientation(int degrees) {
        // Any other value, such as 45 or -90, matches no branch and leaves the previous matrix in
        // place.
        if (degrees == 0) orientation = Matrix.ROTATE_0;
        else if (degrees == 90) orientation = Matrix.ROTATE_90;
        else if (degrees == 180) orientation = Matrix.ROTATE_180;
        else if (degrees == 270) orientation = Matrix.ROTATE_270;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void writeSampleData(int trackIndex, long time, MediaCodec.BufferInfo bufferInfo) throws Exception {
        // An index outside the list drops the sample without an error: with two tracks, -1 or 2 is
        // ignored.
        if (trackIndex < 0 || trackIndex >= tracks.size()) return;
        Track track = tracks.get(trackIndex);
        track.addSample(time, bufferInfo);
    }

    public void setOutputFile(File file) {
        outputFile = file;
    }
}

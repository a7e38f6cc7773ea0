// Replacement for the leff MIDI library (not served): a standard MIDI file (format 0 or 1, ticks
// per quarter note), read from a file or stream and written back.
package com.oblatro.leff.midi;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MidiFile {

    public static final int DEFAULT_RESOLUTION = 480;

    private static final int HEADER_MTHD = 0x4D546864;
    private static final int HEADER_MTRK = 0x4D54726B;

    private final ArrayList<MidiTrack> mTracks = new ArrayList<>();
    private int mResolution;

    /** An empty file at the default resolution; tracks are added with {@link #addTrack}. */
    public MidiFile() {
        mResolution = DEFAULT_RESOLUTION;
    }

    public MidiFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            read(in);
        }
    }

    /** Reads the whole stream; the caller closes it. */
    public MidiFile(InputStream in) throws IOException {
        read(in);
    }

    public List<MidiTrack> getTracks() {
        return mTracks;
    }

    /** Ticks per quarter note. */
    public int getResolution() {
        return mResolution;
    }

    /** The length of the longest track. */
    public long getLengthInTicks() {
        long length = 0;
        for (MidiTrack track : mTracks) {
            length = Math.max(length, track.getLengthInTicks());
        }
        return length;
    }

    public void addTrack(MidiTrack track) {
        mTracks.add(track);
    }

    /** Writes format 0 for a single track, else format 1; each track is closed on the way. */
    public void writeToFile(File file) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(HEADER_MTHD);
        out.writeInt(6);
        out.writeShort(mTracks.size() > 1 ? 1 : 0);
        out.writeShort(mTracks.size());
        out.writeShort(mResolution);
        for (MidiTrack track : mTracks) {
            byte[] data = track.toBytes();
            out.writeInt(HEADER_MTRK);
            out.writeInt(data.length);
            out.write(data);
        }
        out.flush();
        try (FileOutputStream fileOut = new FileOutputStream(file)) {
            bytes.writeTo(fileOut);
        }
    }

    private void read(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(stream));
        try {
            // A missing MThd throws here; the library's reader prints a message and leaves the
            // file empty instead.
            if (in.readInt() != HEADER_MTHD) {
                throw new IOException("Not a standard MIDI file: no MThd header");
            }
            int headerLength = in.readInt();
            int format = in.readUnsignedShort();
            int trackCount = in.readUnsignedShort();
            int division = in.readUnsignedShort();
            if (headerLength < 6) {
                throw new IOException("Bad MThd length " + headerLength);
            }
            in.readFully(new byte[headerLength - 6]);
            if (format > 1) {
                throw new IOException("Unsupported MIDI file format " + format);
            }
            if ((division & 0x8000) != 0) {
                throw new IOException("SMPTE time division is not supported");
            }
            mResolution = division;
            while (mTracks.size() < trackCount) {
                int chunkType = in.readInt();
                int length = in.readInt();
                if (length < 0) {
                    throw new IOException("Bad chunk length " + length);
                }
                byte[] data = new byte[length];
                in.readFully(data);
                // Chunks of other types are skipped, as the format asks of readers.
                if (chunkType == HEADER_MTRK) {
                    mTracks.add(new MidiTrack(data));
                }
            }
        } catch (EOFException e) {
            throw new IOException("MIDI file ends early", e);
        }
    }
}

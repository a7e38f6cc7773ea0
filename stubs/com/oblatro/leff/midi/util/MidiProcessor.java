// Replacement for the leff MIDI library (not served): plays a MidiFile in real time on its own
// thread, sending each event and a metronome tick on every click to the registered listeners.
package com.oblatro.leff.midi.util;

import com.oblatro.leff.midi.MidiFile;
import com.oblatro.leff.midi.MidiTrack;
import com.oblatro.leff.midi.event.MidiEvent;
import com.oblatro.leff.midi.event.meta.Tempo;
import com.oblatro.leff.midi.event.meta.TimeSignature;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * {@link #start()} plays from the current position, {@link #stop()} pauses there and
 * {@link #reset()} stops and rewinds. Neither call waits for the playing thread: it sees the change,
 * sends {@code onStop(false)} and ends, and a following start's thread sends its
 * {@code onStart} only after that. Listeners are called without any lock held.
 */
public class MidiProcessor {

    private static final int CLOCKS_PER_QUARTER = 24;

    /** A file event, or a metronome click when event is null. */
    private static final class Item {
        final long tick;
        final MidiEvent event;
        final boolean measureStart;

        Item(long tick, MidiEvent event, boolean measureStart) {
            this.tick = tick;
            this.event = event;
            this.measureStart = measureStart;
        }
    }

    private static final class Registration {
        final MidiEventListener listener;
        final Class<? extends MidiEvent> eventClass;

        Registration(MidiEventListener listener, Class<? extends MidiEvent> eventClass) {
            this.listener = listener;
            this.eventClass = eventClass;
        }
    }

    private final Object mLock = new Object();
    private final List<Registration> mRegistrations = new CopyOnWriteArrayList<>();
    private final List<Item> mItems;
    private final long mLength;
    private final int mResolution;

    // Guarded by mLock.
    private boolean mRunning;
    private boolean mLoop;
    private int mGeneration;
    private Thread mThread;
    private int mIndex;
    private double mTicks;
    private double mMs;
    private int mMpqn = Tempo.DEFAULT_MPQN;
    private int mMeasure;

    public MidiProcessor(MidiFile midiFile) {
        mResolution = midiFile.getResolution();
        mLength = midiFile.getLengthInTicks();
        List<Item> events = new ArrayList<>();
        List<TimeSignature> signatures = new ArrayList<>();
        for (MidiTrack track : midiFile.getTracks()) {
            for (MidiEvent event : track.getEvents()) {
                events.add(new Item(event.getTick(), event, false));
                if (event instanceof TimeSignature) {
                    signatures.add((TimeSignature) event);
                }
            }
        }
        List<Item> items = clicks(signatures);
        items.addAll(events);
        // Stable: clicks come before the file's events of the same tick, tracks in file order.
        items.sort(Comparator.comparingLong(item -> item.tick));
        mItems = items;
    }

    /** The listener hears onStart/onStop and every event that is an instance of eventClass. */
    public void registerEventListener(MidiEventListener listener, Class<? extends MidiEvent> eventClass) {
        mRegistrations.add(new Registration(listener, eventClass));
    }

    /** When set, playback goes on from the beginning each time the file ends. */
    public void setLoop(boolean loop) {
        synchronized (mLock) {
            mLoop = loop;
        }
    }

    public boolean isRunning() {
        synchronized (mLock) {
            return mRunning;
        }
    }

    public void start() {
        synchronized (mLock) {
            if (mRunning) {
                return;
            }
            mRunning = true;
            final int generation = ++mGeneration;
            final Thread previous = mThread;
            final boolean fromBeginning = mIndex == 0 && mTicks == 0;
            mThread = new Thread(() -> play(generation, previous, fromBeginning), "MidiProcessor");
            mThread.setDaemon(true);
            mThread.start();
        }
    }

    /** Pauses at the current position. */
    public void stop() {
        synchronized (mLock) {
            mRunning = false;
            mLock.notifyAll();
        }
    }

    /** Stops and rewinds to the beginning. */
    public void reset() {
        synchronized (mLock) {
            mRunning = false;
            rewind();
            mLock.notifyAll();
        }
    }

    private void play(int generation, Thread previous, boolean fromBeginning) {
        if (previous != null) {
            try {
                previous.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        for (MidiEventListener listener : listeners()) {
            listener.onStart(fromBeginning);
        }
        boolean finished = false;
        long last = System.nanoTime();
        List<MidiEvent> dueEvents = new ArrayList<>();
        try {
            while (true) {
                long ms;
                synchronized (mLock) {
                    if (!mRunning || mGeneration != generation) {
                        break;
                    }
                    long now = System.nanoTime();
                    advance(now - last);
                    last = now;
                    finished = collectDue(dueEvents);
                    ms = (long) mMs;
                    if (finished) {
                        mRunning = false;
                        rewind();
                    }
                }
                for (MidiEvent event : dueEvents) {
                    for (Registration registration : mRegistrations) {
                        if (registration.eventClass.isInstance(event)) {
                            registration.listener.onEvent(event, ms);
                        }
                    }
                }
                dueEvents.clear();
                if (finished) {
                    break;
                }
                synchronized (mLock) {
                    if (mRunning && mGeneration == generation) {
                        long waitMs = msUntilNextItem();
                        if (waitMs > 0) {
                            mLock.wait(waitMs);
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            synchronized (mLock) {
                if (mGeneration == generation) {
                    mRunning = false;
                }
            }
        }
        for (MidiEventListener listener : listeners()) {
            listener.onStop(finished);
        }
    }

    /** Moves the position on by the elapsed time at the tempo in force. */
    private void advance(long elapsedNanos) {
        double elapsedMs = elapsedNanos / 1_000_000.0;
        mMs += elapsedMs;
        mTicks += elapsedMs * 1000.0 * mResolution / mMpqn;
    }

    /**
     * Takes every item up to the position, wrapping round when looping; returns true when the
     * file has played to its end.
     */
    private boolean collectDue(List<MidiEvent> dueEvents) {
        while (true) {
            while (mIndex < mItems.size() && mItems.get(mIndex).tick <= mTicks) {
                Item item = mItems.get(mIndex++);
                if (item.event == null) {
                    if (item.measureStart) {
                        mMeasure++;
                    }
                    dueEvents.add(new MetronomeTick(item.tick, mMeasure));
                } else {
                    if (item.event instanceof Tempo) {
                        mMpqn = ((Tempo) item.event).getMpqn();
                    }
                    dueEvents.add(item.event);
                }
            }
            if (mIndex < mItems.size() || mTicks < mLength) {
                return false;
            }
            if (!mLoop || mLength <= 0) {
                return true;
            }
            mTicks -= mLength;
            mIndex = 0;
        }
    }

    private long msUntilNextItem() {
        long target = mIndex < mItems.size() ? mItems.get(mIndex).tick : mLength;
        double ticks = Math.max(0, target - mTicks);
        return Math.max(1, (long) Math.ceil(ticks * mMpqn / mResolution / 1000.0));
    }

    private void rewind() {
        mIndex = 0;
        mTicks = 0;
        mMs = 0;
        mMpqn = Tempo.DEFAULT_MPQN;
        mMeasure = 0;
    }

    /**
     * The clicks of one pass: from each time signature on (4/4 by quarters before the first), one
     * click every {@code meter} MIDI clocks, a measure starting every {@code numerator} clicks.
     */
    private List<Item> clicks(List<TimeSignature> signatures) {
        List<Item> clicks = new ArrayList<>();
        signatures.sort(Comparator.comparingLong(MidiEvent::getTick));
        long start = 0;
        int beatTicks = mResolution;
        int beatsPerMeasure = 4;
        for (int i = 0; i <= signatures.size(); i++) {
            long end = i < signatures.size() ? Math.min(signatures.get(i).getTick(), mLength) : mLength;
            int beat = 0;
            for (long tick = start; tick < end; tick += beatTicks) {
                clicks.add(new Item(tick, null, beat == 0));
                beat = (beat + 1) % beatsPerMeasure;
            }
            if (i < signatures.size()) {
                TimeSignature signature = signatures.get(i);
                start = signature.getTick();
                beatTicks = Math.max(1, mResolution * signature.getMeter() / CLOCKS_PER_QUARTER);
                beatsPerMeasure = Math.max(1, signature.getNumerator());
            }
        }
        return clicks;
    }

    private Set<MidiEventListener> listeners() {
        Set<MidiEventListener> listeners = new LinkedHashSet<>();
        for (Registration registration : mRegistrations) {
            listeners.add(registration.listener);
        }
        return listeners;
    }
}

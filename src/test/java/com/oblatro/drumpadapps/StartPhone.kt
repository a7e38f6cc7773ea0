/*
 * Acts as the device around the app for the tests and the start command. launch sets up media
 * info, codecs and content providers, starts MainActivity and marks its windows visible.
 * Everything else reads and acts on whatever windows WindowManagerGlobal holds. Views are
 * addressed by resource entry name and found by walking visible views, top window first, so each
 * lookup sees the current layout. Time moves only through waitMs and waitUntil, which sleep in
 * real time while stepping the paused main looper's clock in 20 ms slices and re-marking new
 * windows visible at each step.
 */
package com.oblatro.drumpadapps

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The phone's part for the start command and the tests: what a device does around the app. It
 * reads the windows on screen, taps views, types, presses back and lets time pass; it adds no
 * behaviour of its own.
 */
object StartPhone {

    /**
     * Creates the content providers the manifest declares, as the platform does when it starts the
     * app's process (Robolectric only registers them). Library providers that a manifest merger
     * would bring in, such as Facebook's init provider, are declared in the app's manifest.
     */
    fun installContentProviders() {
        val application = RuntimeEnvironment.getApplication()
        val packageInfo = application.packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS)
        // A null provider list does nothing; otherwise providers are created in the order the
        // package info lists them.
        packageInfo.providers?.forEach { provider ->
            @Suppress("UNCHECKED_CAST")
            val providerClass = Class.forName(provider.name) as Class<ContentProvider>
            // Hands the manifest's ProviderInfo to each new provider as it is created.
            Robolectric.buildContentProvider(providerClass).create(provider)
        }
    }

    /**
     * Media info for the platform's players, as a phone's codecs would read it from the file: every
     * sound and video here is a short clip.
     */
    fun registerMediaInfo() {
        // Every source reports CLIP_DURATION_MS and a preparation delay of zero.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(CLIP_DURATION_MS, 0) }
    }

    /**
     * The phone's codec list: an MP3 decoder and an AAC-LC encoder, mono or stereo at 44.1 kHz.
     * Robolectric's codecs behind the names pass their bytes through unchanged.
     */
    fun registerCodecs() {
        // Cleared first so repeated launches in one process do not register the two codecs twice.
        ShadowMediaCodecList.reset()
        ShadowMediaCodecList.addCodec(codec("host.mp3.decoder", MediaFormat.MIMETYPE_AUDIO_MPEG, false))
        ShadowMediaCodecList.addCodec(codec("host.aac.encoder", MediaFormat.MIMETYPE_AUDIO_AAC, true))
    }

    /**
     * Both codecs advertise stereo at 44.1 kHz. Only the encoder gets a profile list, with a
     * single AAC-LC entry; the decoder gets an empty array.
     */
    private fun codec(name: String, mime: String, encoder: Boolean): MediaCodecInfo {
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createAudioFormat(mime, 44_100, 2))
            .setIsEncoder(encoder)
            .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply {
                profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC
            }).takeIf { encoder } ?: emptyArray())
            .build()
        return MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(encoder)
            .setCapabilities(capabilities).build()
    }

    /** Starts the app's launcher activity as the launcher does. */
    fun launch(): ActivityController<MainActivity> {
        // Media info, codecs and providers are in place before the activity is built, so setup
        // already finds them when it creates, starts and resumes the activity.
        registerMediaInfo()
        registerCodecs()
        installContentProviders()
        // Frames come as the clock passes, as a display's vsync does; an endless animation then
        // never holds the looper.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        showWindows()
        // One idle runs whatever setup and the visibility change posted to the paused looper
        // before the controller is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /** Tells each window added to the screen that it is visible, as the window manager does. */
    fun showWindows() {
        WindowManagerGlobal.getInstance().windowViews.forEach { root ->
            if (root.windowVisibility != View.VISIBLE && root.visibility == View.VISIBLE) {
                // Only windows whose root view is visible but whose window visibility is not get
                // told; a root with no ViewRootImpl is skipped.
                root.viewRootImpl?.dispatchAppVisibility(true)
            }
        }
    }

    /** Root views of the windows on screen, the top one last. */
    fun windowRoots(): List<View> =
        WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && it.isAttachedToWindow }

    /** Every shown view of every window, top window first, each window in layout order. */
    fun shownViews(): List<View> {
        val views = mutableListOf<View>()
        // Roots are walked in reverse so the top window's views come first; find and tapText
        // therefore prefer a dialog's view over one beneath it.
        windowRoots().asReversed().forEach { collect(it, views) }
        return views
    }

    private fun collect(view: View, views: MutableList<View>) {
        // A hidden view cuts off its whole subtree, so children of a GONE or INVISIBLE parent are
        // never listed, even when they are VISIBLE themselves.
        if (view.visibility != View.VISIBLE) {
            return
        }
        views.add(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collect(view.getChildAt(i), views)
            }
        }
    }

    fun idName(view: View): String? {
        if (view.id == View.NO_ID) {
            return null
        }
        return try {
            // Gives the bare entry name, such as "accept_constraint_layout", without package or
            // type; an id with no resource entry throws, and that yields null.
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            null
        }
    }

    /** The views with this id name; `ID#N` picks the N-th (from 1). */
    fun find(id: String): List<View> {
        val name = id.substringBefore('#')
        val matches = shownViews().filter { idName(it) == name }
        // "pad_1_pad_view#2" yields the second match, or an empty list when there are fewer than
        // two; "#0" also gives empty. With no '#', the "" default fails toIntOrNull and every
        // match is returned.
        val index = id.substringAfter('#', "").toIntOrNull() ?: return matches
        return listOfNotNull(matches.getOrNull(index - 1))
    }

    fun findOne(id: String): View =
        find(id).firstOrNull() ?: throw IllegalArgumentException("no view shown with id $id")

    /** The screen as text: one line for each visible view, indented by depth. */
    fun screen(): String {
        val builder = StringBuilder()
        // Windows are numbered bottom first here, the opposite order to shownViews.
        windowRoots().forEachIndexed { index, root ->
            builder.append("--- window ").append(index + 1).append('\n')
            describe(root, 0, builder)
        }
        return builder.toString()
    }

    /**
     * One line per visible view: two spaces of indent per depth, the id name or '-', the class
     * name, then the text (newlines escaped) or the hint when there is no text, then the disabled,
     * checked and selected flags.
     */
    private fun describe(view: View, depth: Int, builder: StringBuilder) {
        if (view.visibility != View.VISIBLE) {
            return
        }
        val line = StringBuilder()
        line.append("  ".repeat(depth))
        line.append(idName(view) ?: "-")
        // Anonymous classes have an empty simpleName, so the full class name is used instead.
        line.append(' ').append(view.javaClass.simpleName.ifEmpty { view.javaClass.name })
        if (view is TextView && !view.text.isNullOrEmpty()) {
            line.append(" \"").append(view.text.toString().replace("\n", "\\n")).append('"')
        }
        if (view is TextView && view.text.isNullOrEmpty() && !view.hint.isNullOrEmpty()) {
            line.append(" hint=\"").append(view.hint).append('"')
        }
        if (!view.isEnabled) {
            line.append(" disabled")
        }
        if (view is Checkable) {
            line.append(if (view.isChecked) " checked" else " unchecked")
        }
        if (view.isSelected) {
            line.append(" selected")
        }
        builder.append(line).append('\n')
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                describe(view.getChildAt(i), depth + 1, builder)
            }
        }
    }

    /**
     * A finger's tap: a click where the view listens for clicks, else a touch down and up into its
     * window at the view's centre, so whatever the platform gives the touch to there gets it.
     */
    fun tap(id: String) = tap(findOne(id))

    /** Taps the shown view whose text is [text]. */
    fun tapText(text: String) = tap(
        shownViews().firstOrNull { it is TextView && it.text.toString() == text }
            ?: throw IllegalArgumentException("no view shown with text \"$text\"")
    )

    private fun tap(view: View) {
        // A view with a click listener gets performClick directly, with no hit testing. Otherwise
        // a down and an up, 50 ms apart, go to the window root at the view's centre, so a touch
        // listener or a parent's handler there receives them.
        if (view.hasOnClickListeners()) {
            view.performClick()
            return
        }
        val location = IntArray(2).also(view::getLocationInWindow)
        val x = location[0] + view.width / 2f
        val y = location[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * A finger dragged through the window across most of the view towards [direction] (up, down,
     * left or right), held a moment before it lifts.
     */
    fun swipe(id: String, direction: String) {
        val view = findOne(id)
        val (dx, dy) = when (direction) {
            "up" -> 0f to -1f
            "down" -> 0f to 1f
            "left" -> -1f to 0f
            "right" -> 1f to 0f
            else -> throw IllegalArgumentException("swipe ID up|down|left|right")
        }
        val location = IntArray(2).also(view::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        // f runs from -0.4 to 0.4 of the view's size either side of its centre.
        fun at(t: Long, action: Int, f: Float) = view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + t, action,
            location[0] + view.width * (0.5f + dx * f), location[1] + view.height * (0.5f + dy * f), 0))
        // The finger goes down at -0.4, moves 0.1 every 20 ms to 0.4 at 160 ms, stays there until
        // 400 ms and lifts at 450 ms. For a right swipe over a 200 px wide view, x moves from 20
        // to 180 px past its left edge in 20 px steps.
        at(0, MotionEvent.ACTION_DOWN, -0.4f)
        for (i in 1..8) at(i * 20L, MotionEvent.ACTION_MOVE, -0.4f + i * 0.1f)
        at(400, MotionEvent.ACTION_MOVE, 0.4f)
        at(450, MotionEvent.ACTION_UP, 0.4f)
    }

    /**
     * The activities the app started outside itself since the last call (mail, web page, share
     * sheet, store page), one line each: action, data and the extras that name the subject or text.
     */
    fun openedElsewhere(): List<String> {
        val application = RuntimeEnvironment.getApplication()
        val opened = mutableListOf<String>()
        while (true) {
            // nextStartedActivity removes each intent as it is read, so a later call sees only
            // newer starts.
            val intent = shadowOf(application).nextStartedActivity ?: break
            // Intents whose explicit component is in the app are dropped; implicit ones, which
            // have no component, always count.
            if (intent.component?.packageName != application.packageName) {
                opened.add("opened: " + describe(intent))
            }
        }
        return opened
    }

    private fun describe(intent: Intent): String {
        // Joins the action (or '-'), data, type, the chosen extras and a wrapped intent in
        // brackets, with single spaces.
        val parts = mutableListOf(intent.action ?: "-")
        intent.dataString?.let { parts.add(it) }
        intent.type?.let { parts.add("type=$it") }
        // The key is cut to the part after its last dot and lowercased, so EXTRA_EMAIL shows as
        // "email"; array values such as its recipients are joined with ", ".
        listOf(Intent.EXTRA_EMAIL, Intent.EXTRA_SUBJECT, Intent.EXTRA_TEXT, Intent.EXTRA_STREAM).forEach { key ->
            intent.extras?.get(key)?.let { value ->
                parts.add(key.substringAfterLast('.').lowercase() + "=" + if (value is Array<*>) value.joinToString() else value)
            }
        }
        // A chooser's EXTRA_INTENT is described recursively inside the brackets.
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { parts.add("(" + describe(it) + ")") }
        return parts.joinToString(" ")
    }

    /** Taps [id] once its screen has bound the click listener (which may wait on loaded data). */
    fun tapWhenClickable(id: String) {
        // Polls for up to 20 s until the first matching view has a click listener; check throws
        // with the message if it never does.
        check(waitUntil(20_000) { find(id).firstOrNull()?.hasOnClickListeners() == true }) { "$id never clickable" }
        tap(id)
    }

    fun longTap(id: String) {
        // Calls performLongClick without touch events, so only a long-click listener reacts.
        findOne(id).performLongClick()
    }

    fun type(id: String, text: String) {
        val view = findOne(id)
        require(view is EditText) { "$id is not a text field" }
        // Focus comes first, then the text is set in one step, not key by key, and the cursor is
        // placed at its end, as typing would leave it.
        view.requestFocus()
        view.setText(text)
        view.setSelection(view.text.length)
    }

    /** Presses the back key on the top window, as the platform does. */
    fun back() {
        // With no window shown this does nothing; otherwise the key pair goes to the last root,
        // the top window.
        val root = windowRoots().lastOrNull() ?: return
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /**
     * Lets [ms] milliseconds pass: the main looper's clock moves on in small steps while the app's
     * background threads run in real time.
     */
    fun waitMs(ms: Long) {
        // 50 ms runs as slices of 20, 20 and 10. Results that background threads post during a
        // slice run when that slice's idleFor advances the clock.
        val step = 20L
        var left = ms
        while (left > 0) {
            val now = minOf(step, left)
            Thread.sleep(now)
            showWindows()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now))
            left -= now
        }
        // A final idle runs anything already due at the new time.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits up to [timeoutMs] until [condition] holds; returns whether it did. */
    fun waitUntil(timeoutMs: Long, condition: () -> Boolean): Boolean {
        // waited counts only the 50 ms waitMs steps; with 20_000 that allows up to 400 polls in
        // the loop, plus one more check after it.
        var waited = 0L
        while (waited < timeoutMs) {
            showWindows()
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) {
                return true
            }
            waitMs(50)
            waited += 50
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    /** A picture of the top window, where the graphics mode can draw it. */
    fun shot(file: String) {
        val root = windowRoots().lastOrNull() ?: throw IllegalStateException("no window shown")
        // Width and height are at least 1, so a window not yet laid out still gives a 1×1 image,
        // since a zero-sized bitmap cannot be created.
        val bitmap = Bitmap.createBitmap(
            maxOf(root.width, 1),
            maxOf(root.height, 1),
            Bitmap.Config.ARGB_8888
        )
        root.draw(Canvas(bitmap))
        FileOutputStream(File(file)).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    }

    /** The fragment shown in the activity's container, by its class name. */
    fun currentScreen(activity: Activity): String? = screenFragment(activity)?.javaClass?.simpleName

    /**
     * Null when the activity is not a FragmentActivity or its container holds no fragment.
     */
    private fun screenFragment(activity: Activity): androidx.fragment.app.Fragment? =
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
            ?.findFragmentById(R.id.fragment_container_view)

    /**
     * Whether the screen in the activity's container is resumed and shows a laid-out view of its
     * own, not only empty containers waiting for their fragments.
     */
    fun screenShown(activity: Activity): Boolean {
        val fragment = screenFragment(activity) ?: return false
        // Needs both the resumed state and a view that passes showsOwnView; a fragment with no
        // view gives false.
        return fragment.isResumed && fragment.view?.let(::showsOwnView) == true
    }

    /**
     * A leaf counts when it is shown with non-zero width and height; a ViewGroup also needs at
     * least one child that counts, so a laid-out frame holding only empty containers fails.
     */
    private fun showsOwnView(view: View): Boolean = view.isShown && view.width > 0 && view.height > 0 &&
        (view !is ViewGroup || (0 until view.childCount).any { showsOwnView(view.getChildAt(it)) })

    /**
     * Two seconds, the same length StartMediaExtractorShadow gives each track.
     */
    private const val CLIP_DURATION_MS = 2000
}

/*
 * Describes one analytics event as a type string plus any number of key-value properties, and
 * keeps in its companion object the string constants used as event types and as property keys. A
 * caller builds an event by passing one of the TYPE_ constants and zero or more pairs, which may
 * use the PROPERTY_ constants as keys, for example AnalyticsEvent(TYPE_TAP_LIBRARY_TRACK,
 * PROPERTY_NAME to "x"). The class has no logic or shared state, and both fields are read-only
 * once constructed.
 */
package com.oblatro.drumpadapps.analytics

/**
 * Nothing here checks that type is one of the constants below, so any string is accepted.
 */
class AnalyticsEvent(
    val type: String,
    vararg val properties: Pair<String, Any> ) {

    /**
     * Each const val is a compile-time constant inlined where it is used, so its string value, not
     * its constant name, is what ends up in an event. Changing a value changes the recorded name
     * at every use site, while renaming a constant changes no recorded data.
     */
    companion object {
        const val TYPE_FIRST_SESSION = "first_session"
        const val TYPE_TRIAL = "trial"
        const val TYPE_SUBSCRIPTION_SUCCESS = "subscription_success"

        /**
         * Advertising events: a tap on the watch-ads control and the opening of an ads error.
         */
        const val TYPE_TAP_WATCH_ADS = "tap_watch_ads"
        const val TYPE_OPEN_ERROR_ADS = "open_error_ads"

        /**
         * Onboarding taps come in two sets, the tutorial steps and a three-screen alt sequence,
         * each with a matching screen_ event below.
         */
        const val TYPE_TAP_ONBOARDING_TUTORIAL_HELLO_TAP = "tap_onboarding_tutorial_hello_tap"
        const val TYPE_TAP_ONBOARDING_TUTORIAL_TRACKS_CONTINUE = "tap_onboarding_tutorial_tracks_continue"
        const val TYPE_TAP_ONBOARDING_TUTORIAL_GENRES_NEXT = "tap_onboarding_tutorial_genres_next"
        const val TYPE_TAP_ONBOARDING_TUTORIAL_SKIP = "tap_onboarding_tutorial_skip"
        const val TYPE_TAP_ONBOARDING_ALT_SCREEN1_NEXT = "tap_onboarding_alt_screen1_next"
        const val TYPE_TAP_ONBOARDING_ALT_SCREEN2_NEXT = "tap_onboarding_alt_screen2_next"
        const val TYPE_TAP_ONBOARDING_ALT_SCREEN3_NEXT = "tap_onboarding_alt_screen3_next"

        /**
         * Screen events for the onboarding steps; the tutorial set also covers drum, piano and
         * final screens that have no tap constant here.
         */
        const val TYPE_SCREEN_ONBOARDING_TUTORIAL_HELLO = "screen_onboarding_tutorial_hello"
        const val TYPE_SCREEN_ONBOARDING_TUTORIAL_TRACKS = "screen_onboarding_tutorial_tracks"
        const val TYPE_SCREEN_ONBOARDING_TUTORIAL_GENRES = "screen_onboarding_tutorial_genres"
        const val TYPE_SCREEN_ONBOARDING_TUTORIAL_DRUM = "screen_onboarding_tutorial_drum"
        const val TYPE_SCREEN_ONBOARDING_TUTORIAL_PIANO = "screen_onboarding_tutorial_piano"
        const val TYPE_SCREEN_ONBOARDING_TUTORIAL_FINALLY = "screen_onboarding_tutorial_finally"
        const val TYPE_SCREEN_ONBOARDING_ALT_SCREEN1 = "screen_onboarding_alt_screen1"
        const val TYPE_SCREEN_ONBOARDING_ALT_SCREEN2 = "screen_onboarding_alt_screen2"
        const val TYPE_SCREEN_ONBOARDING_ALT_SCREEN3 = "screen_onboarding_alt_screen3"

        /**
         * Library screen and its taps.
         */
        const val TYPE_SCREEN_LIBRARY_OPEN = "screen_library_open"
        const val TYPE_TAP_LIBRARY_MORE = "tap_library_more"
        const val TYPE_TAP_LIBRARY_TRACK = "tap_library_track"

        /**
         * My-music screen events and the taps on its tracks and tabs.
         */
        const val TYPE_SCREEN_MY_MUSIC_OPEN = "screen_my_music_open"
        const val TYPE_TAP_MY_MUSIC_TRACK = "tap_my_music_track"
        const val TYPE_TAP_MY_MUSIC_TRACK_OPTIONS = "tap_my_music_track_options"
        const val TYPE_TAP_MY_MUSIC_FAVORITES = "tap_my_music_favorites"
        const val TYPE_TAP_MY_MUSIC_SAVED = "tap_my_music_saved"
        /**
         * Property keys sit among the type constants rather than in a group of their own.
         * PROPERTY_NAME and PROPERTY_LESSON_ID are keys, used as the first element of a pair, not
         * as the type argument.
         */
        const val PROPERTY_NAME = "name"
        const val PROPERTY_LESSON_ID = "lesson_id"

        const val TYPE_TAP_MY_MUSIC_DELETE_FAVORITES = "tap_my_music_delete_favorites"
        /**
         * Another property key, mixed in between event types like the others.
         */
        const val PROPERTY_PRODUCT_ID = "product_id"

        /**
         * Pads screen events: open, side, close and record.
         */
        const val TYPE_SCREEN_PADS_OPEN = "screen_pads_open"
        const val TYPE_SCREEN_PADS_SIDE = "screen_pads_side"
        const val TYPE_SCREEN_PADS_CLOSE = "screen_pads_close"
        const val TYPE_SCREEN_PADS_RECORD = "screen_pads_record"

        const val TYPE_TAP_TRACK_OPTIONS_SAVE = "tap_track_options_save"
        const val TYPE_TAP_TRACK_OPTIONS_DELETE = "tap_track_options_delete"
        const val TYPE_TAP_TRACK_OPTIONS_RENAME = "tap_track_options_rename"
        const val TYPE_TAP_TRACK_OPTIONS_CLOSE = "tap_track_options_close"

        /**
         * Play-tutor screen events covering listening, playing and result handling.
         */
        const val TYPE_SCREEN_PLAYTUTOR_OPEN = "screen_playtutor_open"
        const val TYPE_TAP_PLAYTUTOR_LISTEN = "tap_playtutor_listen"
        const val TYPE_TAP_PLAYTUTOR_FULL_TRACK = "tap_playtutor_full_track"
        const val TYPE_TAP_PLAYTUTOR_BAD_RESULT = "tap_playtutor_bad_result"
        const val TYPE_TAP_PLAYTUTOR_GOOD_RESULT = "tap_playtutor_good_result"
        const val TYPE_TAP_PLAYTUTOR_PLAY = "tap_playtutor_play"
        /**
         * Key for a success percentage property.
         */
        const val PROPERTY_SUCCESS_PERCENT = "success_percent"

        const val TYPE_TAP_PLAYTUTOR_GOT_IT = "tap_playtutor_got_it"
        /**
         * The value strings here start with scree_, exactly like the constant names, so any lookup
         * of this event by name must use these exact strings.
         */
        const val TYPE_SCREE_PLAYTUTOR_FULL_BAD_RESULT = "scree_playtutor_full_bad_result"

        const val TYPE_TAP_PLAYTUTOR_BAD_RESULT_REPLAY = "tap_playtutor_bad_result_replay"

        /**
         * Key for a star count property; the events around it are the good-result screens and
         * taps.
         */
        const val PROPERTY_STARS_COUNT = "stars_count"
        const val TYPE_SCREE_PLAYTUTOR_FULL_GOOD_RESULT = "scree_playtutor_full_good_result"
        const val TYPE_TAP_PLAYTUTOR_GOOD_RESULT_REPLAY = "tap_playtutor_good_result_replay"
        const val TYPE_TAP_PLAYTUTOR_GOOD_RESULT_NEXT = "tap_playtutor_good_result_next"

        const val TYPE_TAP_PLAYTUTOR_SIDE = "tap_playtutor_side"
        const val TYPE_TAP_PLAYTUTOR_BACK = "tap_playtutor_back"

        /**
         * Preview screen events, including adding to and deleting from favorites.
         */
        const val TYPE_SCREEN_PREVIEW_OPEN = "screen_preview_open"
        const val TYPE_TAP_PREVIEW_CLOSE = "tap_preview_close"
        const val TYPE_TAP_PREVIEW_FAVORITES_ADD = "tap_preview_favorites_add"
        const val TYPE_TAP_PREVIEW_TUTORIAL_START = "tap_preview_tutorial_start"
        const val TYPE_TAP_PREVIEW_START_PLAY = "tap_preview_start_play"

        const val TYPE_TAP_PREVIEW_FAVORITES_DELETE = "tap_preview_favorites_delete"

        const val TYPE_SCREEN_TUTORIAL_OPEN = "screen_tutorial_open"
        const val TYPE_TAP_TUTORIAL_PLAY = "tap_tutorial_play"
        const val TYPE_TAP_TUTORIAL_REPLAY = "tap_tutorial_replay"

        /**
         * Recording events; PROPERTY_SCORE after them is a key, not an event.
         */
        const val TYPE_SCREEN_RECORDS_PLAY = "screen_records_play"
        const val TYPE_SCREEN_RECORDS_STOP = "screen_records_stop"
        const val TYPE_SCREEN_RECORDS_SAVE = "screen_records_save"
        const val PROPERTY_SCORE = "score"

        const val TYPE_SCREEN_RECORDS_RENAME = "screen_records_rename"
        const val TYPE_SCREEN_RECORDS_DELETE = "screen_records_delete"

        /**
         * Settings screen and its privacy, terms and support taps.
         */
        const val TYPE_SCREEN_SETTINGS_OPEN = "screen_settings_open"
        const val TYPE_TAP_SETTINGS_PRIVACY = "tap_settings_privacy"
        const val TYPE_TAP_SETTINGS_TERMS = "tap_settings_terms"
        const val TYPE_TAP_SETTINGS_SUPPORT = "tap_settings_support"

        /**
         * Rate-us flows: each group pairs one open_ event for a dialog with tap_ events for that
         * dialog's buttons.
         */
        const val TYPE_OPEN_RATEUS_PREMIUM_TRACK = "open_rateus_premium_track"
        const val TYPE_TAP_RATEUS_PREMIUM_OPENTRACK = "tap_rateus_premium_opentrack"
        const val TYPE_TAP_RATEUS_PREMIUM_TRACK_BACK = "tap_rateus_premium_track_back"

        const val TYPE_OPEN_RATEUS_PREMIUM_FIRST = "open_rateus_premium_first"
        const val TYPE_TAP_RATEUS_PREMIUM_FEEDBACK = "tap_rateus_premium_feedback"
        const val TYPE_TAP_RATEUS_PREMIUM_UNLOCK = "tap_rateus_premium_unlock"
        const val TYPE_TAP_RATEUS_PREMIUM_FIRST_BACK = "tap_rateus_premium_first_back"

        const val TYPE_OPEN_RATEUS_PREMIUM_SECOND = "open_rateus_premium_second"
        const val TYPE_TAP_RATEUS_PREMIUM_SECOND_STAR = "tap_rateus_premium_second_star"
        const val TYPE_TAP_RATEUS_PREMIUM_SECOND_NEXT = "tap_rateus_premium_second_next"
        const val TYPE_TAP_RATEUS_PREMIUM_SECOND_BACK = "tap_rateus_premium_second_back"

        const val TYPE_OPEN_RATEUS_JUST_FEEDBACK = "open_rateus_just_feedback"
        const val TYPE_TAP_RATEUS_JUST_FEEDBACK_FEED = "tap_rateus_just_feedback_feed"
        const val TYPE_TAP_RATEUS_FEEDBACK_NOT = "tap_rateus_feedback_not"
        const val TYPE_TAP_RATEUS_JUST_FEEDBACK_BACK = "tap_rateus_just_feedback_back"

        const val TYPE_OPEN_RATEUS_PREMIUM_FINAL = "open_rateus_premium_final"
        const val TYPE_TAP_RATEUS_PREMIUM_FINAL_RATE = "tap_rateus_premium_final_rate"
        const val TYPE_TAP_RATEUS_PREMIUM_FINAL_BACK = "tap_rateus_premium_final_back"

        const val TYPE_OPEN_RATEUS_JUST = "open_rateus_just"
        const val TYPE_TAP_RATEUS_JUST_NEXT = "tap_rateus_just_next"
        const val TYPE_TAP_RATEUS_JUST_BACK = "tap_rateus_just_back"

        const val TYPE_OPEN_RATEUS_JUST_RATE = "open_rateus_just_rate"
        const val TYPE_TAP_RATEUS_JUST_RATE_BACK = "tap_rateus_just_rate_back"
        const val TYPE_TAP_RATEUS_JUST_RATE_RATE = "tap_rateus_just_rate_rate"
        const val TYPE_TAP_RATEUS_NEXT_STAR = "tap_rateus_next_star"

        /**
         * Subscription events come in two parallel sets, onboarding and settings, whose names
         * differ only in the entry point in the middle.
         */
        const val TYPE_SCREEN_SUBSCRIPTION_ONBOARDING = "screen_subscription_onboarding"
        const val TYPE_TAP_SUBSCRIPTION_ONBOARDING_RESTORE = "tap_subscription_onboarding_restore"
        const val TYPE_TAP_SUBSCRIPTION_ONBOARDING_BACK = "tap_subscription_onboarding_back"
        const val TYPE_TAP_SUBSCRIPTION_ONBOARDING_SUBSCRIBE = "tap_subscription_onboarding_subscribe"

        const val TYPE_SCREEN_SUBSCRIPTION_SETTINGS = "screen_subscription_settings"
        const val TYPE_TAP_SUBSCRIPTION_SETTINGS_RESTORE = "tap_subscription_settings_restore"
        const val TYPE_TAP_SUBSCRIPTION_SETTINGS_BACK = "tap_subscription_settings_back"
        const val TYPE_TAP_SUBSCRIPTION_SETTINGS_SUBSCRIBE = "tap_subscription_settings_subscribe"

        /**
         * A single subscription tap event tied to preview, with no matching screen_ event.
         */
        const val TYPE_TAP_SUBSCRIPTION_PREVIEW = "tap_subscription_preview"

        }

}

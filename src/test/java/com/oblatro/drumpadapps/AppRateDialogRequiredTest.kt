/*
 * Builds GetShowRateDialogRequiredInteractor over a fresh in-memory TracksDatabase for each test,
 * together with the subscription and shown-date interactors it reads. Each test writes one fact
 * through the matching setter interactor and then checks the boolean result. Because each database
 * starts empty, every test's user has no subscription and no rated version until the test writes
 * one.
 */
package com.oblatro.drumpadapps

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.oblatro.drumpadapps.configuration.GetRateDialogShownDateTimeInteractor
import com.oblatro.drumpadapps.configuration.GetShowRateDialogRequiredInteractor
import com.oblatro.drumpadapps.configuration.SetRateDialogShownDateTimeInteractor
import com.oblatro.drumpadapps.configuration.UpdateRatedInVersionInteractor
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rate dialog is asked for only from an unpaid user who has not rated this version and has
 * not been shown the dialog today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRateDialogRequiredTest {

    private lateinit var database: TracksDatabase
    private lateinit var interactor: GetShowRateDialogRequiredInteractor

    @Before
    fun setUp() {
        // allowMainThreadQueries is needed because the tests block on Room's results with
        // blockingGet and blockingAwait on the test thread.
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), TracksDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        interactor = GetShowRateDialogRequiredInteractor(
            database,
            GetCurrentSubscriptionInfoInteractor(database),
            GetRateDialogShownDateTimeInteractor(database)
        )
    }

    @After
    fun tearDown() {
        // Closing after each test drops the in-memory data, so no state carries from one test to
        // the next.
        database.close()
    }

    @Test
    fun requiredForUnpaidUserWhoNeitherRatedNorSawItToday() {
        // Shown yesterday rather than today, and nothing rated, so the check expects true.
        SetRateDialogShownDateTimeInteractor(database).set(DateTime.now().minusDays(1)).blockingAwait()

        assertTrue(interactor.get().blockingGet())
    }

    @Test
    fun notRequiredWhenThisVersionIsAlreadyRated() {
        UpdateRatedInVersionInteractor(database).update(BuildConfig.VERSION_NAME).blockingAwait()

        assertFalse(interactor.get().blockingGet())
    }

    @Test
    fun requiredAgainAfterRatingAnOlderVersion() {
        // The only rated version is 1.0.0, which must differ from BuildConfig.VERSION_NAME for
        // this test to pass: the stored version no longer matches, so the dialog is wanted again.
        UpdateRatedInVersionInteractor(database).update("1.0.0").blockingAwait()

        assertTrue(interactor.get().blockingGet())
    }

    @Test
    fun notRequiredWhenAlreadyShownToday() {
        // DateTime.now() makes the shown date today, which alone turns the result to false.
        SetRateDialogShownDateTimeInteractor(database).set(DateTime.now()).blockingAwait()

        assertFalse(interactor.get().blockingGet())
    }
}

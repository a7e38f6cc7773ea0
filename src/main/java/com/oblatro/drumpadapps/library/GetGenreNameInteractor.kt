/*
 * Maps a numeric genre id to a localized genre name using the application's string resources.
 */
package com.oblatro.drumpadapps.library

import android.app.Application
import com.oblatro.drumpadapps.R
import javax.inject.Inject

class GetGenreNameInteractor @Inject constructor(
    private val application: Application
)
{
    fun get(genreId: Int): String
    {
        // Ids 0 through 5 each map to one genre string. Any other id, negatives included, falls
        // back to the unknown-genre string, so no id makes this fail.
        return when(genreId)
        {
            0 ->
                application.getString(R.string.genre_hip_hop)

            1 ->
                application.getString(R.string.genre_guitars)

            2 ->
                application.getString(R.string.genre_atmosphere)

            3 ->
                application.getString(R.string.genre_dance)

            4 ->
                application.getString(R.string.genre_dubstep)

            5 ->
                application.getString(R.string.genre_house)

            else ->
                application.getString(R.string.genre_unknown)
        }
    }
}

/*
 * Six advice kinds, a pre and a post entry for each of lessons one to three.
 */
package com.oblatro.drumpadapps.onboarding

enum class MentorAdviceType {
    PRE_LESSON_1,
    POST_LESSON_1,
    PRE_LESSON_2,
    POST_LESSON_2,
    PRE_LESSON_3,
    POST_LESSON_3,
}

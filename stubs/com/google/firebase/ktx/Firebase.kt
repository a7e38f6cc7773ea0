// Stand-in for Firebase's Kotlin entry point com.google.firebase.ktx.Firebase (not served): the
// receiver of the per-service extension properties such as Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase

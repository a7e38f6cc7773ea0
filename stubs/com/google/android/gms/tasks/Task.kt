// Stand-in for Google Play services' Task (not served), as the Firebase stand-ins return it: an
// operation that has already completed with its result.
package com.google.android.gms.tasks

class Task<T>(val result: T)

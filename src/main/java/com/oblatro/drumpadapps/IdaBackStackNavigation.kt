/*
 * Keeps its own stack of fragment entries beside a FragmentManager and uses it to restore
 * fragments when popping. Entries are pushed with addBackStackEntry. popBackStack either takes the
 * top entry or unwinds to the most recent entry with a given name, removing the fragments above
 * it. It then commits one transaction that either shows the popped entry again or removes it.
 */
package com.oblatro.drumpadapps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class IdaBackStackNavigation {

    private val entryList: MutableList<Entry> = mutableListOf()

    fun hasEntries(): Boolean {
        return entryList.isNotEmpty()
    }

    fun containsEntry(name: String): Boolean {
        // The search runs from the end, but any match anywhere in the list gives true.
        return entryList.lastOrNull { it.name == name } != null
    }

    fun addBackStackEntry(entry: Entry) {
        entryList.add(entry)
    }

    /**
     * Returns the entry that was popped and acted on, or null when the list is empty or no entry
     * has the given name.
     */
    fun popBackStack(
        fragmentManager: FragmentManager,
        name: String? = null,
        inclusive: Boolean = false,
        navigate: Boolean = true,
        remove: Boolean = true
    ): Entry? {
        val popped: Entry? = if (name != null) {
            var entryIndex = -1
            for (i in entryList.size - 1 downTo 0) {
                if (entryList[i].name == name) {
                    entryIndex = i
                    break
                }
            }
            if (entryIndex >= 0) {
                // Example with entries [A, B, C] and name A: inclusive false gives index 1, so C's
                // fragment is removed in its own transaction and B is returned; inclusive true
                // gives index 0, so C and B are removed and A is returned. If the named entry is
                // already on top and inclusive is false, index equals the size and nothing is
                // popped.
                val index = if (inclusive) entryIndex else entryIndex + 1
                var lastPopped: Entry? = null
                // Entries above the target are removed; the target itself is returned
                while (entryList.size > index) {
                    // This is computed before the removal, so it is true only for the entry at
                    // position index, which is the final one taken off.
                    val isLast = index == entryList.size - 1
                    val lastEntry = entryList.removeLastOrNull()
                    if (isLast) {
                        lastPopped = lastEntry
                    } else {
                        if (lastEntry != null) {
                            val lastFragment = lastEntry.fragment
                            val replaceTran = fragmentManager.beginTransaction()
                            replaceTran.remove(lastFragment)
                            replaceTran.commit()
                        }
                        continue
                    }
                }
                lastPopped
            } else {
                null
            }
        } else {
            // Without a name only the top entry is taken off; on an empty list this gives null and
            // nothing is committed.
            entryList.removeLastOrNull()
        }

        popped?.let { entry ->
            val targetF = fragmentManager.findFragmentById(entry.id)
            val transaction = fragmentManager.beginTransaction()
            if (navigate) {
                transaction.setCustomAnimations(
                    entry.enterAnimation,
                    entry.exitAnimation
                )
                if (targetF != null) {
                    transaction.remove(targetF)
                }
                // Entries marked wasAttached are reattached, and others are added again into
                // containerViewId.
                if (entry.wasAttached) {
                    transaction.attach(entry.fragment)
                } else {
                    transaction.add(entry.containerViewId, entry.fragment)
                }
            } else if (remove) {
                transaction.remove(entry.fragment)
            }
            transaction.commit()
        }
        return popped
    }

    class Entry constructor(
        val name: String,
        val fragment: Fragment,
        val id: Int,
        val enterAnimation: Int = 0,
        val exitAnimation: Int = 0,
        val wasAttached: Boolean = true,
        val containerViewId: Int = 0
    )
}

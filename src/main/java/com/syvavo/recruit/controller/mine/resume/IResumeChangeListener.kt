/*
 * Callback raised when the user edits any resume field on screen.
 */
package com.syvavo.recruit.controller.mine.resume

interface IResumeChangeListener {
    fun onChange()
}

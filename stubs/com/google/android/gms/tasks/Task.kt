// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), not served on the registries
// reached here: a task completed once from any thread, whose listeners run on the main thread.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }

class Task<T> {
    private val main = Handler(Looper.getMainLooper())
    private var done = false
    private var result: T? = null
    private var error: Exception? = null
    private val onSuccess = mutableListOf<OnSuccessListener<in T>>()
    private val onFailure = mutableListOf<OnFailureListener>()

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = synchronized(this) {
        if (done) { if (error == null) main.post { @Suppress("UNCHECKED_CAST") listener.onSuccess(result as T) } } else onSuccess += listener
        this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = synchronized(this) {
        if (done) { error?.let { e -> main.post { listener.onFailure(e) } } } else onFailure += listener
        this
    }

    /** Called by the stand-ins that run the work. */
    fun complete(value: T?, e: Exception?) = synchronized(this) {
        done = true; result = value; error = e
        @Suppress("UNCHECKED_CAST")
        if (e == null) onSuccess.forEach { l -> main.post { l.onSuccess(value as T) } } else onFailure.forEach { l -> main.post { l.onFailure(e) } }
    }
}

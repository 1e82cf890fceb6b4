package app.util

import android.view.View

/** True when [text] equals the string [resId] in this view's context. */
fun View.matchesViewText(resId: Int, text: String?): Boolean = context.getString(resId) == text

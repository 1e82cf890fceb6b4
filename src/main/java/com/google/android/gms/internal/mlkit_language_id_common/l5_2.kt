package com.google.android.gms.internal.mlkit_language_id_common

/** An app flag that the build's shrinker moved into this package; the setup and onboarding screens clear it when shown. Nothing in the tree reads it. */
object l5_2 {
    @JvmField
    var b = false
}

// Stand-in for what the Kotlin Android Extensions plugin (gone since Kotlin 1.8, not usable from
// Maven) generated from res/layout/start_splash_ac.xml: one extension property per view id the
// app reads.
@file:Suppress("ObjectPropertyName", "unused")

package kotlinx.android.synthetic.main.start_splash_ac

import android.app.Activity
import android.widget.FrameLayout
import com.syvavo.recruit.R

val Activity.layout_count_down: FrameLayout get() = findViewById<FrameLayout>(R.id.layout_count_down)!!
